// Stand-in for the Bukkit API (none is served here).
package org.bukkit.block;

import org.bukkit.*;

public class Block {

	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		Material type = world.types.get(key());
		return type == null ? Material.AIR : type;
	}

	/**
	 * Only stores the type, while Bukkit's setType also applies physics updates by default.
	 */
	public void setType(Material type) {
		world.types.put(key(), type);
	}

	private String key() {
		return x + "," + y + "," + z;
	}

	public Block getRelative(int dx, int dy, int dz) {
		return world.getBlockAt(x + dx, y + dy, z + dz);
	}

}
