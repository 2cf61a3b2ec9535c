/*
 * Models one gateway: a fixed seed location, a map of player names to roles, a set of linked
 * networks and an optional active link to another gate. linkNetwork also adds the gate to the
 * network's own gate set, so both sides agree. Reachable gates are those sharing any linked
 * network, or those in the same world from the plugin's gate list.
 */
package me.mc3904.gateways.objects;

import java.util.*;

import me.mc3904.gateways.Gateways;
import me.mc3904.gateways.enums.GateFlag;
import me.mc3904.gateways.enums.MemberType;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Gate {
	private Gateways plugin;
	private String name;
	private Location seed;
	private HashMap<String, MemberType> members = new HashMap<String, MemberType>();
	private Set<Network> networks = new HashSet<Network>();
	private Gate activeLink;

	public Gate(Gateways plugin, String name, Location seed) {
		this.plugin = plugin;
		this.name = name;
		this.seed = seed;
	}

	public String getName() {
		return name;
	}

	public Location getSeed() {
		return seed;
	}

	public Location getExit() {
		return seed;
	}

	public HashMap<String, MemberType> getMembers() {
		return members;
	}

	public void addMember(String name, MemberType type) {
		members.put(name, type);
	}

	public boolean hasMembership(String name, MemberType type) {
		MemberType held = members.get(name);
		// An owner asked for MEMBER gives true; a MEMBER asked for OWNER gives false.
		return held == type || held == MemberType.OWNER;
	}

	public boolean hasPermission(Player p, MemberType type) {
		return hasMembership(p.getName(), type) || p.hasPermission("gateways.admin");
	}

	public Object getFlag(GateFlag flag) {
		// Reads the shared config map, so every gate returns the same value; null when the key is
		// absent.
		return plugin.getConfigManager().gate_flags.get(flag.name());
	}

	public boolean hasFrame() {
		// Only the seed block is checked for PORTAL.
		return seed.getBlock().getType() == Material.PORTAL;
	}

	public Gate getActiveLink() {
		return activeLink;
	}

	public void setActiveLink(Gate activeLink) {
		this.activeLink = activeLink;
	}

	public boolean isActive() {
		return activeLink != null;
	}

	public Set<Network> getLinkedNetworks() {
		return networks;
	}

	public boolean linkNetwork(Network net) {
		if (!networks.add(net))
			return false;
		net.getGates().add(this);
		return true;
	}

	public Set<Gate> getNetworkedGates() {
		Set<Gate> gates = new HashSet<Gate>();
		for (Network net : networks)
			gates.addAll(net.getGates());
		// This gate's own networks contain it, so it is removed here.
		gates.remove(this);
		return gates;
	}

	public Set<Gate> getLocalGates() {
		Set<Gate> gates = new HashSet<Gate>();
		for (Gate g : plugin.getGates()) {
			if (g != this && g.getSeed().getWorld() == seed.getWorld())
				gates.add(g);
		}
		return gates;
	}

	public String getTagString() {
		return isActive() ? " [open]" : "";
	}

	public String getInfoString() {
		return name + getTagString();
	}
}
