package me.galriRix.anticheat.listeners;

import java.util.HashMap;

import me.galriRix.anticheat.Anticheat;
import me.galriRix.anticheat.api.Kick;
import me.galriRix.anticheat.api.MovementHandler;
import me.galriRix.anticheat.api.Utilmsg;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerVelocityEvent;

public class Fly implements Listener {
	
	public Anticheat _plugin;
	public Fly(Anticheat plugin) {
		_plugin = plugin;
		_plugin.getServer().getPluginManager().registerEvents(this, _plugin);
	}
	
	public HashMap<Player, Integer> ticks = new HashMap<>();
	
	@EventHandler
	public void move(PlayerMoveEvent e) {
		if (_plugin.isIgnored(e.getPlayer())) return;
		if (e.getPlayer().getGameMode() == GameMode.CREATIVE) return;
		if (MovementHandler.isClimbing(e.getPlayer().getLocation())) return;
		if (e.getPlayer().getAllowFlight()) return;
		// Seed a missing count with 0 so the unboxing below cannot throw.
		if (ticks.get(e.getPlayer()) == null) ticks.put(e.getPlayer(), 0);
		int tick = ticks.get(e.getPlayer());
		// Thresholds test the count from earlier moves, before this move is counted.
		if (tick == 45) {
			Kick.kickPlayer(e.getPlayer());
			return;
		}
		if (tick == 35) {
		Utilmsg.messageStaff(e.getPlayer().getName() + " could be using hacks (FLY - EXTREME)");
		}
		if (tick == 20) {
			Utilmsg.messageStaff(e.getPlayer().getName() + " could be using hacks (FLY - SEVERE)");
		}
		if (tick == 10) {
		Utilmsg.messageStaff(e.getPlayer().getName() + " could be using hacks (FLY)");
		}

		// Touching blocks or liquid resets the count; only moves that are neither supported nor
		// falling add one, so 45 such moves in a row lead to a kick.
		if (MovementHandler.hasSurrondingBlocks(e.getPlayer().getLocation().getBlock()) || MovementHandler.isSwimming(e.getPlayer().getLocation())) {
		ticks.put(e.getPlayer(), 0);
		} else {
		if (!MovementHandler.isFalling(e)) {
			tick++;
			ticks.put(e.getPlayer(), tick);
		} 
		}
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		// Drop the quitting player's count so the map does not keep them.
		ticks.remove(e.getPlayer());
	}
	
	@EventHandler
	public void onHit(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			_plugin.ignorePlayer((Player) e.getEntity(), 1);
		}
	}
	
	@EventHandler
	public void onVelocity(PlayerVelocityEvent e) {
		// Knockback is excused for 4 seconds, which is 80 ticks.
		_plugin.ignorePlayer(e.getPlayer(), 4);
	}
	

}
