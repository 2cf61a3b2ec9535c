// Stand-in for the server API's PlayerInventory.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	private HashMap<Material, Integer> counts = new HashMap<>();

	public boolean contains(Material type, int amount) {
		return counts.getOrDefault(type, 0) >= amount;
	}

	public void addItem(ItemStack... items) {
		for (ItemStack item : items)
			counts.merge(item.getType(), item.getAmount(), Integer::sum);
	}

	/**
	 * Can drive counts negative, unlike the server API.
	 */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items)
			counts.merge(item.getType(), -item.getAmount(), Integer::sum);
	}
}
