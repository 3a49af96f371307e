/*
 * Checks each player movement unless the plugin ignores that player: sprinting while sneaking gets
 * a staff alert and a kick, and a grounded move without flight allowed that spans at least 0.9
 * blocks gets a staff alert and is cancelled.
 */
package me.galriRix.anticheat.listeners;

import me.galriRix.anticheat.Anticheat;
import me.galriRix.anticheat.api.Kick;
import me.galriRix.anticheat.api.Utilmsg;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Speed implements Listener {
	
	private Anticheat _plugin;
	public Speed(Anticheat main) {
		_plugin = main;
		// Creating the object is enough to start receiving move events.
		main.getServer().getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if (_plugin.isIgnored(e.getPlayer())) return;
		if (e.getPlayer().isSprinting() && e.getPlayer().isSneaking()) {
			Utilmsg.messageStaff(e.getPlayer().getName() + " is sneaking and sprinting");
			Kick.kickPlayer(e.getPlayer());
			return;
		} else if (e.getPlayer().isOnGround() && !e.getPlayer().getAllowFlight()) {
			if (e.getFrom().distance(e.getTo()) >= .9) {
				Utilmsg.messageStaff(e.getPlayer().getName() + " moved too fast");
				// The speed case only cancels the move, unlike the sneak-sprint case above, which
				// kicks.
				e.setCancelled(true);
				return;
			}
		} 
	
	}
	
}
