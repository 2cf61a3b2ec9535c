/*
 * Places configured block types at offsets from a seed.
 */
package me.mc3904.gateways.objects;

import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;

public class Schematic {
	// Offsets "X Y Z" from the seed to materials.
	private Map<String, String> blocks;

	public Schematic(Map<String, String> blocks) {
		this.blocks = blocks;
	}

	public void paste(Location seed) {
		for (String offset : blocks.keySet()) {
			String[] o = offset.split(" ");
			// Offset 0 1 0 from a seed at 10 64 5 sets the block at 10 65 5; non-integer offsets
			// or unknown material names throw.
			new Location(seed.getWorld(), seed.getX() + Integer.parseInt(o[0]), seed.getY() + Integer.parseInt(o[1]),
					seed.getZ() + Integer.parseInt(o[2])).getBlock().setType(Material.valueOf(blocks.get(offset)));
		}
	}
}
