/*
 * Bukkit plugin entry point that registers the three movement checks and keeps a shared, timed
 * list of players those checks skip.
 */
package me.galriRix.anticheat;

import java.util.ArrayList;
import java.util.List;

import me.galriRix.anticheat.listeners.Fly;
import me.galriRix.anticheat.listeners.Phase;
import me.galriRix.anticheat.listeners.Speed;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Anticheat extends JavaPlugin {

	public List<Player> _ignore = new ArrayList<Player>();
	
	public void onEnable() {
		new Fly(this);
		new Speed(this);
		new Phase(this);
	}
	
	public void ignorePlayer(final Player player, int seconds) {
		// Adding again duplicates the entry and each timer removes only one, so overlapping
		// exemptions stack until the last expires.
		_ignore.add(player);
		// 20 server ticks per second
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			@Override
			public void run() {
				_ignore.remove(player);
			}
		}, 20 * seconds);
	}
	
	public boolean isIgnored(Player player) {
		return _ignore.contains(player);
	}

}
