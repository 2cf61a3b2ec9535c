// Stand-in for the server API's Player.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player {
	private String name;
	private Location location;
	private HashSet<String> permissions = new HashSet<>();
	private PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() { return name; }
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void addPermission(String permission) { permissions.add(permission); }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Always an empty AIR stack here; the server API returns the held item.
	 */
	public ItemStack getItemInHand() { return new ItemStack(Material.AIR, 0); }
	public void sendMessage(String message) { System.out.println(name + " < " + message); }
}
