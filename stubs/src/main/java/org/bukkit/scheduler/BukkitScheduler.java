// Stand-in for the Bukkit API (none is served here).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private long now;
	private int lastId;
	private final Map<Runnable, Long> due = new LinkedHashMap<Runnable, Long>();

	/** Runs the task once delay ticks have passed. */
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		due.put(task, now + delay);
		return ++lastId;
	}

	/** Lets ticks pass, running each task as it falls due (the host's part). */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			now++;
			for (Runnable task : new ArrayList<Runnable>(due.keySet())) {
				if (due.get(task) <= now) {
					due.remove(task);
					task.run();
				}
			}
		}
	}

}
