// Stand-in host, not a Minecraft server: loads a plug-in jar on the stand-in Bukkit API, plays the
// player actions read from standard input and prints what the players would see.
package host;

import java.io.*;
import java.net.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerVelocityEvent;

public class Main {

	static final Server server = new Server();
	static final World world = new World();

	public static void main(String[] args) throws Exception {
		Bukkit.setServer(server);
		URL jar = new File(args[0]).toURI().toURL();
		// Loads the one jar named on the command line, where a real server loads each jar in its
		// plugins folder.
		server.getPluginManager().loadPlugin(new URLClassLoader(new URL[] { jar }, Main.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			try {
				play(line.split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("? " + line);
			}
			for (String seen : server.log)
				System.out.println(seen);
			server.log.clear();
		}
	}

	static void play(String[] a) {
		Player p = null;
		for (Player online : server.getOnlinePlayers())
			if (online.getName().equals(a[1]))
				p = online;
		if (p == null && a[0].matches("move|set|velocity|quit"))
			throw new IllegalArgumentException();
		switch (a[0] + a.length) {
		case "join6":
			if (!a[5].equals("op"))
				throw new IllegalArgumentException();
		case "join5":
			Player joined = new Player(a[1], at(a, 2));
			joined.op = a.length == 6;
			server.getOnlinePlayers().add(joined);
			break;
		case "block5":
			at(a, 1).getBlock().setType(Material.valueOf(a[4].toUpperCase()));
			break;
		case "move5":
			Location from = p.getLocation();
			if (p.move(at(a, 2)).isCancelled() && p.getLocation() == from) // not teleported by a handler
				server.log.add(p.getName() + " stays at " + from);
			break;
		case "set4":
			if (!a[3].matches("on|off"))
				throw new IllegalArgumentException();
			boolean on = a[3].equals("on");
			if (a[2].equals("sneaking"))
				p.sneaking = on;
			else if (a[2].equals("sprinting"))
				p.sprinting = on;
			else if (a[2].equals("ground"))
				p.onGround = on;
			else if (a[2].equals("flight"))
				p.allowFlight = on;
			else if (a[2].equals("vehicle"))
				p.insideVehicle = on;
			else if (a[2].equals("creative"))
				p.gameMode = on ? GameMode.CREATIVE : GameMode.SURVIVAL;
			else
				throw new IllegalArgumentException();
			break;
		case "damage2":
			server.getPluginManager().callEvent(new EntityDamageEvent(p == null ? new Entity() : p));
			break;
		case "velocity2":
			server.getPluginManager().callEvent(new PlayerVelocityEvent(p));
			break;
		case "quit2":
			p.quit();
			break;
		case "tick2":
			// Unlike a real server, where ticks pass on their own, time here advances only on a
			// tick line, so scheduled tasks run only then.
			server.getScheduler().tick(Integer.parseInt(a[1]));
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	static Location at(String[] a, int i) {
		return new Location(world, Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]));
	}

}
