/*
 * Routes one chat line: the first command whose format prefixes the line handles it. Otherwise the
 * whole line is taken as a gate name. If the player stands within 3 blocks of a gate with the
 * RETURN flag set, and the named gate shares a network or world with it, that gate is opened to
 * the named one.
 */
package me.mc3904.gateways.commands;

import me.mc3904.gateways.Gateways;
import me.mc3904.gateways.commands.gate.*;
import me.mc3904.gateways.enums.GateFlag;
import me.mc3904.gateways.objects.Gate;
import me.mc3904.gateways.utils.MessageUtil;

import org.bukkit.entity.Player;

public class CommandManager {
	private Gateways plugin;
	private CommandFormat[] commands;

	public CommandManager(Gateways plugin) {
		this.plugin = plugin;
		commands = new CommandFormat[] { new GateCreateCmd(plugin), new GateLinkCmd(plugin),
				new GateInfoCmd(plugin), new GateMapCmd(plugin) };
	}

	// True when the line was a command or opened a gate.
	public boolean onPlayerChat(Player p, String message) {
		String[] words = message.split(" ");
		for (CommandFormat cmd : commands) {
			if (cmd.run(p, words))
				return true;
		}
		Gate from = plugin.getGate(p.getLocation());
		Gate to = plugin.getGate(message);
		// If RETURN is missing from gate_flags, the cast unboxes null and throws.
		if (from == null || to == null || !(Boolean) from.getFlag(GateFlag.RETURN)
				|| !from.getNetworkedGates().contains(to) && !from.getLocalGates().contains(to))
			return false;
		from.setActiveLink(to);
		MessageUtil.sendHeader(p, "Gate '" + from.getName() + "' opened to '" + to.getName() + "'.");
		return true;
	}
}
