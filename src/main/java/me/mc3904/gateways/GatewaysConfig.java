/*
 * Copies the loaded config map into typed fields; every key is required.
 */
package me.mc3904.gateways;

import java.util.*;

import me.mc3904.gateways.objects.Schematic;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class GatewaysConfig {
	public int gate_max_owned, gate_max_networks, network_max_size;
	public double gate_build_price;
	public List<ItemStack> gate_build_items = new ArrayList<ItemStack>();
	public boolean gate_copy_schematic;
	public Schematic gate_schematic;
	public Map<String, Object> gate_flags;

	/**
	 * A missing key unboxes null and throws NullPointerException, and a wrong type throws
	 * ClassCastException: gate_build_price: 10 loads as Integer, so it must be written 10.0.
	 */
	public GatewaysConfig(Map<String, Object> map) {
		gate_max_owned = (Integer) map.get("gate_max_owned");
		gate_max_networks = (Integer) map.get("gate_max_networks");
		network_max_size = (Integer) map.get("network_max_size");
		gate_build_price = (Double) map.get("gate_build_price");
		Map<String, Integer> items = (Map<String, Integer>) map.get("gate_build_items");
		// Keys must be exact Material constant names; OBSIDIAN: 10 adds a stack of 10 obsidian.
		for (String type : items.keySet())
			gate_build_items.add(new ItemStack(Material.valueOf(type), items.get(type)));
		gate_copy_schematic = (Boolean) map.get("gate_copy_schematic");
		gate_schematic = new Schematic((Map<String, String>) map.get("gate_schematic"));
		gate_flags = (Map<String, Object>) map.get("gate_flags");
	}
}
