// Stand-in for the game server: enables the plugin that plugin.yml names, then plays out player
// lines from standard input: "NAME at WORLD X Y Z", perm, give, money, block, portal, or chat.
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private HashMap<String, World> worlds = new HashMap<>();
	private HashMap<Event.Type, PlayerListener> listeners = new HashMap<>();
	private Economy economy = new Economy();

	public World getWorld(String name) { return worlds.computeIfAbsent(name, World::new); }
	public Server getPluginManager() { return this; }
	public Server getServicesManager() { return this; }
	/**
	 * Always returns this server's one Economy; the server API's services manager gives null when
	 * no provider is registered.
	 */
	public <T> T load(Class<T> service) { return service.cast(economy); }
	/**
	 * Keeps one listener per type, replacing any earlier one, and ignores priority and plugin; the
	 * server API keeps every registered listener.
	 */
	public void registerEvent(Event.Type type, PlayerListener l, Event.Priority p, JavaPlugin plugin) { listeners.put(type, l); }

	public static void main(String[] args) throws Exception {
		Server s = new Server();
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(s, new File(args[0]));
		plugin.onEnable();
		HashMap<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2), w = line[1].split(" ");
			Player p = players.computeIfAbsent(line[0], n -> new Player(n, new Location(s.getWorld("world"), 0, 0, 0)));
			switch (w[0]) {
			case "at" -> p.teleport(new Location(s.getWorld(w[1]), Double.valueOf(w[2]), Double.valueOf(w[3]), Double.valueOf(w[4])));
			case "perm" -> p.addPermission(w[1]);
			case "give" -> p.getInventory().addItem(new ItemStack(Material.valueOf(w[1]), Integer.valueOf(w[2])));
			case "money" -> s.economy.depositPlayer(p.getName(), Double.valueOf(w[1]));
			case "block" -> p.getLocation().getBlock().setType(Material.valueOf(w[1]));
			case "portal" -> {
				PlayerPortalEvent e = new PlayerPortalEvent(p);
				s.listeners.get(Event.Type.PLAYER_PORTAL).onPlayerPortal(e);
				if (e.getTo() != null)
					p.teleport(e.getTo());
				System.out.println(p.getName() + " is at " + p.getLocation().getX() + " " + p.getLocation().getZ());
			}
			default -> {
				PlayerChatEvent e = new PlayerChatEvent(p, line[1]);
				s.listeners.get(Event.Type.PLAYER_CHAT).onPlayerChat(e);
				if (!e.isCancelled())
					System.out.println("<" + p.getName() + "> " + line[1]);
			}
			}
		}
	}
}
