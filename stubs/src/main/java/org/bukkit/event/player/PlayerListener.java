// Stand-in for the server API's PlayerListener.
package org.bukkit.event.player;

public class PlayerListener {
	public void onPlayerInteract(PlayerInteractEvent event) {}
	public void onPlayerPortal(PlayerPortalEvent event) {}
	public void onPlayerChat(PlayerChatEvent event) {}
}
