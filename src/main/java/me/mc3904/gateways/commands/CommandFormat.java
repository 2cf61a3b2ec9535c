/*
 * Base for chat commands: run matches the fixed leading words, checks the argument count, then
 * calls execute and sends any returned text as an error.
 */
package me.mc3904.gateways.commands;

import java.util.Arrays;
import java.util.HashMap;

import me.mc3904.gateways.Gateways;
import me.mc3904.gateways.utils.MessageUtil;

import org.bukkit.entity.Player;

public abstract class CommandFormat {
	protected Gateways plugin;
	private int minArgs;
	private String[] format;

	public CommandFormat(Gateways plugin, int minArgs, String... format) {
		this.plugin = plugin;
		this.minArgs = minArgs;
		this.format = format;
	}

	public abstract String execute(Player p, HashMap<String, String> append, String[] args);

	// True when the words begin with the format.
	public boolean run(Player p, String[] words) {
		for (int i = 0; i < format.length; i++) {
			if (i >= words.length || !words[i].equalsIgnoreCase(format[i]))
				return false;
		}
		// With the format gate create, the words gate create foo give args {foo}.
		String[] args = Arrays.copyOfRange(words, format.length, words.length);
		String error = args.length < minArgs ? "Too few arguments." : execute(p, new HashMap<String, String>(), args);
		if (error != null)
			MessageUtil.sendError(p, error, 0);
		// True even after an error, so the caller stops trying other commands.
		return true;
	}
}
