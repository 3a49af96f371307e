// Stand-in for the Bukkit API (none is served here).
package org.bukkit.entity;

public class Entity {
}
