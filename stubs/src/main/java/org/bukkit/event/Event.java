// Stand-in for the server API's Event.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	public enum Type { PLAYER_CHAT, PLAYER_INTERACT, PLAYER_PORTAL }
	public enum Priority { Normal }

	protected Player player;
	public Player getPlayer() { return player; }
}
