// Stand-in for the server API's World.
package org.bukkit;

import java.util.HashMap;

public class World {
	private String name;
	private HashMap<String, Block> blocks = new HashMap<>();

	public World(String name) { this.name = name; }
	public String getName() { return name; }

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block());
	}

	public static class Block {
		private Material type = Material.AIR;
		public Material getType() { return type; }
		public void setType(Material type) { this.type = type; }
	}
}
