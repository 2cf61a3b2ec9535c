// Stand-in for the server API's PlayerPortalEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerPortalEvent extends Event {
	private Location to;

	public PlayerPortalEvent(Player player) { this.player = player; }
	/**
	 * Empty here; the server API records the setting.
	 */
	public void useTravelAgent(boolean use) {}
	public Location getTo() { return to; }
	public void setTo(Location to) { this.to = to; }
}
