package me.galriRix.anticheat;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.junit.*;

public class AnticheatTest {

	/**
	 * Matched as a whole log entry, so this first-level alert does not match the SEVERE or EXTREME
	 * lines.
	 */
	static final String FLY = "admin <- bob could be using hacks (FLY)";
	static final String KICKED = "bob kicked: §cAnticheat\n\n§6You have been kicked for the possibility of cheating";

	/**
	 * JUnit makes a new instance per test, so each test starts with an empty server, log and
	 * world; start then points the static Bukkit server at it.
	 */
	Server server = new Server();
	World world = new World();
	Object plugin;
	Player bob;

	@Before
	public void start() throws Exception {
		Bukkit.setServer(server);
		plugin = server.getPluginManager().loadPlugin(getClass().getClassLoader());
		join("admin", 0, 64, 0).op = true;
		bob = join("bob", 0, 100, 0);
	}

	Player join(String name, double x, double y, double z) {
		Player p = new Player(name, new Location(world, x, y, z));
		server.getOnlinePlayers().add(p);
		return p;
	}

	boolean move(Player p, double x, double y, double z) {
		return p.move(new Location(world, x, y, z)).isCancelled();
	}

	void air(Player p, int moves) {
		for (int i = 0; i < moves; i++)
			move(p, p.getLocation().getX() + 0.5, p.getLocation().getY(), p.getLocation().getZ());
	}

	void cheat() {
		bob.sneaking = bob.sprinting = true;
		move(bob, 0, 100, 0);
	}

	@Test
	public void startLoadsTheMainClassNamedInPluginYml() {
		assertEquals(Anticheat.class, plugin.getClass());
	}

	@Test
	public void flyAlertsStaffAt10And20And35AndKicksAfter45() {
		// Moves 11, 21, 36 and 46 are the first past 10, 20, 35 and 45, so each brings the next
		// stage.
		air(bob, 10);
		assertFalse(server.log.contains(FLY));
		air(bob, 1);
		assertTrue(server.log.contains(FLY));
		air(bob, 10);
		assertTrue(server.log.contains("admin <- bob could be using hacks (FLY - SEVERE)"));
		air(bob, 15);
		assertTrue(server.log.contains("admin <- bob could be using hacks (FLY - EXTREME)"));
		air(bob, 9);
		assertFalse(server.log.contains(KICKED));
		air(bob, 1);
		assertTrue(server.log.contains(KICKED));
	}

	@Test
	public void flyCountResetsNearBlocksAndSkipsFallingMoves() {
		world.getBlockAt(10, 99, 0).setType(Material.STONE);
		air(bob, 8);
		move(bob, 10, 100, 0);
		move(bob, 0, 100, 0);
		air(bob, 2);
		// Falling moves are left out; counted, these 19 drops would push the count far past 10.
		for (int y = 99; y > 80; y--)
			move(bob, 0, y, 0);
		assertFalse(server.log.contains(FLY));
	}

	@Test
	public void flySkipsCreativeAllowedFlightVehiclesAndClimbing() {
		Player[] skipped = { join("a", 0, 100, 10), join("b", 0, 100, 20), join("c", 0, 100, 30) };
		skipped[0].gameMode = GameMode.CREATIVE;
		skipped[1].allowFlight = true;
		skipped[2].insideVehicle = true;
		for (Player p : skipped)
			air(p, 11);
		assertEquals("[]", server.log.toString());
		world.getBlockAt(20, 100, 0).setType(Material.LADDER);
		// Nine level moves, the ladder step, the step back, then one more: with the ladder step
		// left out the count is 10 before the last move and 11 after it, so only the last alerts.
		air(bob, 9);
		move(bob, 20.5, 100, 0.5);
		move(bob, 0, 100, 0);
		assertFalse(server.log.contains(FLY));
		air(bob, 1);
		assertTrue(server.log.contains(FLY));
	}

	@Test
	public void speedCancelsGroundedMovesOf09OrMore() {
		bob.onGround = true;
		assertFalse(move(bob, 0.5, 100, 0));
		// bob stands at x 0.5 after the first move, so this step is 1.0 long; being cancelled, it
		// leaves him there for the next move.
		assertTrue(move(bob, 1.5, 100, 0));
		assertEquals("[admin <- bob moved too fast]", server.log.toString());
		bob.allowFlight = true;
		assertFalse(move(bob, 1.5, 100, 0));
	}

	@Test
	public void sneakingWhileSprintingAlertsStaffOnlyAndKicksBeforeEveryone() {
		join("sam", 0, 64, 0);
		cheat();
		// bob is still online when the kick notice goes out, so he gets it too before the kick.
		assertEquals("[admin <- bob is sneaking and sprinting, admin <- bob has been kicked, bob <- bob has been kicked, "
				+ "sam <- bob has been kicked, " + KICKED + "]", server.log.toString());
		assertFalse(Bukkit.getOnlinePlayers().contains(bob));
	}

	@Test
	public void phaseIntoAnOccludingBlockSendsBelowTheWorldAndKicks() {
		world.getBlockAt(0, 100, 0).setType(Material.STONE);
		// Moving within the stone bob already stands in raises nothing, nor does the glass, which
		// is not occluding.
		move(bob, 0, 100, 0);
		world.getBlockAt(1, 100, 0).setType(Material.GLASS);
		world.getBlockAt(2, 100, 0).setType(Material.STONE);
		move(bob, 1.5, 100, 0.5);
		assertEquals("[]", server.log.toString());
		move(bob, 2.5, 100, 0.5);
		assertEquals("1.5 -5.0 0.5", bob.getLocation().toString());
		assertTrue(server.log.contains(KICKED));
	}

	@Test
	public void velocityExcusesEveryCheckFor80TicksAndPlayerDamage20() {
		world.getBlockAt(1, 100, 0).setType(Material.STONE);
		server.getPluginManager().callEvent(new PlayerVelocityEvent(bob));
		// Velocity excuse falls due at tick 80 and the damage at tick 79 lasts to 99, so at 98
		// only the damage excuse covers the cheat; the next tick ends it.
		server.getScheduler().tick(79);
		move(bob, 1.5, 100, 0.5);
		cheat();
		server.getPluginManager().callEvent(new EntityDamageEvent(bob));
		server.getScheduler().tick(19);
		cheat();
		assertEquals("[]", server.log.toString());
		server.getScheduler().tick(1);
		server.getPluginManager().callEvent(new EntityDamageEvent(new Entity()));
		cheat();
		assertTrue(server.log.contains(KICKED));
	}

	@Test
	public void quitDropsTheFlyCount() {
		air(bob, 10);
		// Only the event is fired and bob stays online, yet the next move counts 11 without
		// alerting.
		server.getPluginManager().callEvent(new PlayerQuitEvent(bob));
		air(bob, 1);
		assertFalse(server.log.contains(FLY));
	}

}
