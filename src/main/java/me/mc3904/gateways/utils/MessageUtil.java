/*
 * Formats player messages with a marker per kind ("== " headers, "! " errors, "? " warnings, "- "
 * list items), indented by two spaces per level.
 */
package me.mc3904.gateways.utils;

import org.bukkit.entity.Player;

public class MessageUtil {
	/**
	 * Wraps text in square brackets, so 3 becomes [3].
	 */
	public static String bracket(String text) {
		return "[" + text + "]";
	}

	public static void sendHeader(Player p, String text) {
		p.sendMessage("== " + text);
	}

	public static void sendError(Player p, String text, int indent) {
		p.sendMessage("  ".repeat(indent) + "! " + text);
	}

	public static void sendWarning(Player p, String text, int indent) {
		p.sendMessage("  ".repeat(indent) + "? " + text);
	}

	public static void sendListItem(Player p, String text, int indent) {
		p.sendMessage("  ".repeat(indent) + "- " + text);
	}
}
