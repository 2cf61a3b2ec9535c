// Stand-in for the server API's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event {
	private Action action;
	public Action getAction() { return action; }
}
