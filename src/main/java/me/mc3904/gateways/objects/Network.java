/*
 * Named group of gates from the config, with flags read from its config map; gates join through
 * Gate.linkNetwork.
 */
package me.mc3904.gateways.objects;

import java.util.*;

import me.mc3904.gateways.enums.MemberType;
import me.mc3904.gateways.enums.NetworkFlag;
import me.mc3904.gateways.utils.MessageUtil;

import org.bukkit.entity.Player;

public class Network {
	private String name;
	private Map<String, Object> flags;
	private Set<Gate> gates = new HashSet<Gate>();

	public Network(String name, Map<String, Object> flags) {
		this.name = name;
		this.flags = flags;
	}

	public String getName() {
		return name;
	}

	public Set<Gate> getGates() {
		return gates;
	}

	public int size() {
		return gates.size();
	}

	public Object getFlag(NetworkFlag flag) {
		// A flag absent from the map reads as false.
		return flags.getOrDefault(flag.name(), false);
	}

	/**
	 * Only the gateways.admin permission passes.
	 */
	public boolean hasPermission(Player p, MemberType type) {
		return p.hasPermission("gateways.admin");
	}

	public String getInfoString() {
		// Three gates give, for example, main [3].
		return name + " " + MessageUtil.bracket(Integer.toString(size()));
	}
}
