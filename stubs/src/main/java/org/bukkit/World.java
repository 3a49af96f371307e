// Stand-in for the Bukkit API (none is served here).
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

public class World {

	/** Block types by "x,y,z"; air where none is set. */
	public final Map<String, Material> types = new HashMap<String, Material>();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

}
