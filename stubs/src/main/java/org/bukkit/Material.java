// Stand-in for the Bukkit API (none is served here).
package org.bukkit;

public enum Material {
	AIR, STONE, GLASS, LADDER, VINE, WATER, LAVA;

	/** Whether the block is a full opaque cube. */
	public boolean isOccluding() {
		return this == STONE;
	}
}
