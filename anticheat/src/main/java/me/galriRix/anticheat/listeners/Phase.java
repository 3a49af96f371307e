/*
 * Kicks a player whose move goes from a non-occluding block into an occluding one, after first
 * teleporting them to y = -5 in the same column. Ignored players and vehicle riders are skipped.
 */
package me.galriRix.anticheat.listeners;

import me.galriRix.anticheat.Anticheat;
import me.galriRix.anticheat.api.Kick;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Phase implements Listener {

	public Anticheat _plugin;
	
	public Phase(Anticheat plugin) {
		_plugin = plugin;
		_plugin.getServer().getPluginManager().registerEvents(this, _plugin);
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if(_plugin.isIgnored(e.getPlayer()))
			return;
		if(e.getPlayer().isInsideVehicle())
			return;
		// Only the block at the destination is tested, and it is compared with the origin block,
		// so moves between occluding blocks are not flagged.
		Block b = e.getTo().getBlock();
		
		// Moving into a solid block: send the player below the world and kick
		if(b.getType().isOccluding() && !e.getFrom().getBlock().getType().isOccluding()) {
			Location l = e.getPlayer().getLocation();
			e.getPlayer().teleport(new Location(l.getWorld(), l.getX(), -5, l.getZ()));
			Kick.kickPlayer(e.getPlayer());
		}
	}
	
}
