/*
 * Sends a message to every online player, or only to operators, walking the server's online list
 * at the moment of the call.
 */
package me.galriRix.anticheat.api;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Utilmsg {

	public static void messageStaff(String msg) {
		for(Player p : Bukkit.getOnlinePlayers())
			if(p.isOp())
				p.sendMessage(msg);
	}

	public static void messageAll(String msg) {
		for(Player p : Bukkit.getOnlinePlayers())
			p.sendMessage(msg);
	}

}
