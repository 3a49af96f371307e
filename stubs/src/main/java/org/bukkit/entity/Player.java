// Stand-in for the Bukkit API (none is served here).
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Player extends Entity {

	private final String name;
	public Location location;
	public boolean op, sneaking, sprinting, onGround, allowFlight, insideVehicle;
	public GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public boolean isOp() {
		return op;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public boolean isOnGround() {
		return onGround;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public boolean isInsideVehicle() {
		return insideVehicle;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().log.add(name + " <- " + message);
	}

	public void teleport(Location to) {
		location = to;
		Bukkit.getServer().log.add(name + " teleported to " + to);
	}

	/** Moves (the host's part): a PlayerMoveEvent, then the step unless it was cancelled or a handler teleported the player. */
	public PlayerMoveEvent move(Location to) {
		Location from = location;
		PlayerMoveEvent move = new PlayerMoveEvent(this, from, to);
		Bukkit.getServer().getPluginManager().callEvent(move);
		if (!move.isCancelled() && location == from)
			location = to;
		return move;
	}

	/** Shows the kick screen; the player then leaves the server. */
	public void kickPlayer(String reason) {
		Bukkit.getServer().log.add(name + " kicked: " + reason);
		quit();
	}

	/** Leaves the server (the host's part): off the online list, then a PlayerQuitEvent. */
	public void quit() {
		Bukkit.getOnlinePlayers().remove(this);
		Bukkit.getServer().getPluginManager().callEvent(new PlayerQuitEvent(this));
	}

}
