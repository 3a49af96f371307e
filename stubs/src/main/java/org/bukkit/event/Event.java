// Stand-in for the Bukkit API (none is served here).
package org.bukkit.event;

public abstract class Event {
}
