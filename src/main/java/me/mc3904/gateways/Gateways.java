/*
 * Loads config.yml into a GatewaysConfig and a table of networks, then fetches the economy
 * service, builds the command manager and registers one player listener for interact, portal and
 * chat events. Gates are held in a list that is filled through addGate, and each added gate is
 * written to its own YAML file. Lookups by name or by location scan that list.
 */
package me.mc3904.gateways;

import java.io.*;
import java.util.*;

import me.mc3904.gateways.commands.CommandManager;
import me.mc3904.gateways.listeners.PListener;
import me.mc3904.gateways.objects.Gate;
import me.mc3904.gateways.objects.Network;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Location;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Gateways extends JavaPlugin {
	public Economy economy;
	private GatewaysConfig config;
	private CommandManager commandManager;
	/**
	 * Gates live in this list in insertion order, so lookups return the first match.
	 */
	private List<Gate> gates = new ArrayList<Gate>();
	/**
	 * Keys are lower-cased names, so lookups ignore case, while each Network keeps its name as
	 * written in the config.
	 */
	private Map<String, Network> networks = new HashMap<String, Network>();

	@Override
	public void onEnable() {
		// The data folder's config.yml replaces the bundled one.
		File file = new File(getDataFolder(), "config.yml");
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			Map<String, Object> map = new Yaml().load(in);
			config = new GatewaysConfig(map);
			((Map<String, Map<String, Object>>) map.get("networks")).forEach((name, flags) -> networks.put(name.toLowerCase(), new Network(name, flags)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		economy = getServer().getServicesManager().load(Economy.class);
		commandManager = new CommandManager(this);
		PListener listener = new PListener(this);
		for (Event.Type type : new Event.Type[] { Event.Type.PLAYER_INTERACT, Event.Type.PLAYER_PORTAL, Event.Type.PLAYER_CHAT })
			getServer().getPluginManager().registerEvent(type, listener, Event.Priority.Normal, this);
	}

	public GatewaysConfig getConfigManager() {
		return config;
	}

	public CommandManager getCommandManager() {
		return commandManager;
	}

	public List<Gate> getGates() {
		return gates;
	}

	public Gate getGate(String name) {
		for (Gate g : gates)
			if (g.getName().equalsIgnoreCase(name))
				return g;
		return null;
	}

	/**
	 * Matches a seed in the same world that is less than 3 blocks away (squared distance under 9):
	 * a seed at 0 64 0 matches 2 64 2 (8) but not 3 64 0 (9). The world test comes first because
	 * distanceSquared throws across worlds.
	 */
	public Gate getGate(Location l) {
		for (Gate g : gates)
			if (g.getSeed().getWorld() == l.getWorld() && g.getSeed().distanceSquared(l) < 9.0)
				return g;
		return null;
	}

	public Gate matchGate(String name) {
		return getGate(name);
	}

	public Network matchNetwork(String name) {
		return networks.get(name.toLowerCase());
	}

	public void addGate(Gate g) {
		gates.add(g);
		save(g);
	}

	/**
	 * Writes the world name, coordinates, member roles as enum names and linked network names to
	 * gates/<name>.yml, replacing any earlier file of that name.
	 */
	public void save(Gate g) {
		Map<String, String> members = new HashMap<String, String>();
		g.getMembers().forEach((name, type) -> members.put(name, type.name()));
		Location s = g.getSeed();
		File file = new File(getDataFolder(), "gates/" + g.getName() + ".yml");
		// Creates the gates folder on the first save.
		file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file)) {
			new Yaml().dump(Map.of("world", s.getWorld().getName(), "x", s.getX(), "y", s.getY(), "z", s.getZ(), "members", members,
					"networks", g.getLinkedNetworks().stream().map(Network::getName).toList()), out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
