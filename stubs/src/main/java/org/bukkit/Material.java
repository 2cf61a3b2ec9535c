// Stand-in for the server API's Material.
package org.bukkit;

public enum Material {
	AIR(0), OBSIDIAN(49), PORTAL(90);

	private int id;
	Material(int id) { this.id = id; }
	public int getId() { return id; }
}
