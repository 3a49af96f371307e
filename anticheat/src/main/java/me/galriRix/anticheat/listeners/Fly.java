/*
 * Counts, per player, consecutive moves made away from surrounding blocks and water without
 * falling, warns staff as that count rises, and kicks at a threshold. Damage and velocity events
 * add the player to the plugin's shared ignore list so that knockback is not counted. Quitting
 * drops the player's counter.
 */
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
	
	/**
	 * Per-player count of airborne, non-falling moves; a missing entry is treated as zero.
	 */
	public HashMap<Player, Integer> ticks = new HashMap<Player, Integer>();
	
	public Fly(Anticheat plugin) {
		_plugin = plugin;
		_plugin.getServer().getPluginManager().registerEvents(this, _plugin);
	}
	
	@EventHandler
	public void move(PlayerMoveEvent e) {
		if(_plugin.isIgnored(e.getPlayer()))
			return;
		if(e.getPlayer().isInsideVehicle())
			return;
		if(e.getPlayer().getGameMode() == GameMode.CREATIVE)
			return;
		if(MovementHandler.isClimbing(e.getPlayer().getLocation()))
			return;
		if(e.getPlayer().getAllowFlight())
			return;
		
		if(ticks.get(e.getPlayer()) == null)
			ticks.put(e.getPlayer(), 0);
		
		int tick = ticks.get(e.getPlayer());
		
		// The thresholds are checked against the count before this move updates it, so the kick
		// comes on the move after the count reaches 45.
		if(tick == 45) {
			Kick.kickPlayer(e.getPlayer());
			return;
		}
		
		// Exact matches repeat a warning on every move while the count stays at that value, for
		// example while the player falls.
		if(tick == 35)
			Utilmsg.messageStaff(e.getPlayer().getName() + " could be using hacks (FLY - EXTREME)");
		
		if(tick == 20)
			Utilmsg.messageStaff(e.getPlayer().getName() + " could be using hacks (FLY - SEVERE)");
		
		if(tick == 10)
			Utilmsg.messageStaff(e.getPlayer().getName() + " could be using hacks (FLY)");
		
		// Count moves spent in open air without falling; reset when near blocks or in water
		if(MovementHandler.hasSurrondingBlocks(e.getPlayer().getLocation().getBlock()) || MovementHandler.isSwimming(e.getPlayer().getLocation())) {
			ticks.put(e.getPlayer(), 0);
		} else {
			if(!MovementHandler.isFalling(e)) {
				tick++;
				ticks.put(e.getPlayer(), tick);
			}
		}
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		ticks.remove(e.getPlayer());
	}
	
	@EventHandler
	public void onHit(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			// One second of exemption after any damage covers the knockback that follows.
			_plugin.ignorePlayer((Player)e.getEntity(), 1);
		}
	}
	
	@EventHandler
	public void onVelocity(PlayerVelocityEvent e) {
		_plugin.ignorePlayer(e.getPlayer(), 4);
	}
	
}
