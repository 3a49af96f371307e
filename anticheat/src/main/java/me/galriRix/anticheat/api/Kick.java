/*
 * Announces a player's kick to everyone through Utilmsg, then disconnects them with a fixed
 * anticheat message.
 */
package me.galriRix.anticheat.api;

import org.bukkit.entity.Player;

public class Kick {

	public static void kickPlayer(Player p) {
		Utilmsg.messageAll(p.getName() + " has been kicked");
		p.kickPlayer("§cAnticheat\n\n§6You have been kicked for the possibility of cheating");
	}

}
