// Stand-in for the server API's Location.
package org.bukkit;

public class Location {
	private World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }

	public World.Block getBlock() {
		return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public double distanceSquared(Location o) {
		// A null argument gives a NullPointerException in this stub, whereas Bukkit throws an
		// IllegalArgumentException.
		if (world != o.world)
			throw new IllegalArgumentException();
		return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
	}
}
