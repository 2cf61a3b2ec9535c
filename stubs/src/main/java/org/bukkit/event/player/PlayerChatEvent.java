// Stand-in for the server API's PlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerChatEvent extends Event {
	private String message;
	private boolean cancelled;

	public PlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public String getMessage() { return message; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
