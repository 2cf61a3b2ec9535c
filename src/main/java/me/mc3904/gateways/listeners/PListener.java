/*
 * Handles player events: an admin-only wooden-axe interaction and redirection of portal travel
 * through gates. It also passes chat lines to the command manager and suppresses those the manager
 * consumes.
 */
package me.mc3904.gateways.listeners;

import me.mc3904.gateways.Gateways;
import me.mc3904.gateways.objects.Gate;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.inventory.ItemStack;

public class PListener extends PlayerListener {
	private Gateways plugin;
	
	public PListener(Gateways plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		// Only players with gateways.admin go on to the axe check; everyone else returns at once.
		if (!p.hasPermission("gateways.admin")) {
			return;
		}
		//Debugging tool - wooden axe (id 271)
		ItemStack held = p.getItemInHand();

		if (held.getTypeId() != 271) {
			return;
		}
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
		}
	}
	
	@Override
	public void onPlayerPortal(PlayerPortalEvent event) {
		Player p = event.getPlayer();
		Gate enter, exit;
		// The player is redirected only when standing in a gate that has an active link; otherwise
		// the portal event is left untouched.
		if ((enter = plugin.getGate(p.getLocation())) == null) {
			return;
		}
		if ((exit = enter.getActiveLink()) == null) {
			return;
		}
		// The travel agent is turned off so the player lands exactly at the linked gate's exit
		// instead of at a searched or created portal.
		event.useTravelAgent(false);
		event.setTo(exit.getExit());
	}
	
	@Override
	public void onPlayerChat(PlayerChatEvent event) {
		Player p = event.getPlayer();
		// A true return means the chat line was handled as a command, so the event is cancelled
		// and the message is not broadcast.
		if (plugin.getCommandManager().onPlayerChat(p, event.getMessage())) {
			event.setCancelled(true);
		}
	}
}
