/*
 * Static queries on a location's block, the blocks around one, and a move's two heights; none
 * keeps state.
 */
package me.galriRix.anticheat.api;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.player.PlayerMoveEvent;

public class MovementHandler {

	public static boolean isClimbing(Location l) {
		Material m = l.getBlock().getType();
		// Only the block holding the location counts, so a ladder beside the player gives false.
		return m == Material.LADDER || m == Material.VINE;
	}

	// Any block of the 3x3x3 around the player's block, the one under the feet included
	public static boolean hasSurrondingBlocks(Block b) {
		for(int x = -1; x <= 1; x++)
			for(int y = -1; y <= 1; y++)
				for(int z = -1; z <= 1; z++)
					if(b.getRelative(x, y, z).getType() != Material.AIR)
						return true;
		return false;
	}

	public static boolean isSwimming(Location l) {
		Material m = l.getBlock().getType();
		return m == Material.WATER || m == Material.LAVA;
	}

	public static boolean isFalling(PlayerMoveEvent e) {
		// A level move counts as not falling.
		return e.getTo().getY() < e.getFrom().getY();
	}

}
