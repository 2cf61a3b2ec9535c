/*
 * Shows details for a gate named by the first argument, or for the gate at the player's position
 * when no argument is given. Output has a header with tags, then warnings for a damaged frame or
 * an active connection. It then shows the seed's world and X/Z coordinates, a price line when the
 * PRICE flag is above zero, and a count and list of linked networks.
 */
package me.mc3904.gateways.commands.gate;

import java.util.HashMap;
import java.util.Set;

import me.mc3904.gateways.Gateways;
import me.mc3904.gateways.commands.CommandFormat;
import me.mc3904.gateways.enums.GateFlag;
import me.mc3904.gateways.objects.Gate;
import me.mc3904.gateways.objects.Network;
import me.mc3904.gateways.utils.MessageUtil;

import org.bukkit.entity.Player;

public class GateInfoCmd extends CommandFormat {
	
	public GateInfoCmd(Gateways plugin) {
		super(plugin, 0, "gate", "info");
	}

	@Override
	public String execute(Player p, HashMap<String, String> append, String[] args) {
		if (!p.hasPermission("gateways.gate.use"))
			return "You do not have permission.";
		
		Gate target = null;
		if (args.length > 0)
			target = plugin.matchGate(args[0]);
		else {
			target = plugin.getGate(p.getLocation());
		}
		if (target == null)
			return "No gate was found.";
		
		MessageUtil.sendHeader(p, target.getName() + " " + MessageUtil.bracket("Gate") + target.getTagString());
		if (!target.hasFrame())
			MessageUtil.sendError(p, "Gate frame is damaged or missing.", 1);
		// An active gate also names the gate it is currently open to, taken from getActiveLink.
		if (target.isActive()) {
			MessageUtil.sendError(p, "Gate is active and open to '" + 
					target.getActiveLink().getName() + "'.", 1);
		}
		MessageUtil.sendListItem(p, "Location " + MessageUtil.bracket("W:" + target.getSeed().getWorld().getName()
				+ " X:" + target.getSeed().getX() + ", Z:" + target.getSeed().getZ()), 1);
		Double price;
		// The PRICE flag is read as a Double, and the line is shown only for values above 0.0.
		if ((price = (Double) target.getFlag(GateFlag.PRICE)) > 0.0) {
			MessageUtil.sendListItem(p, "Price " + MessageUtil.bracket("$" + price.toString()), 1);
		}
		Set<Network> networks = target.getLinkedNetworks();
		MessageUtil.sendListItem(p, "Associated Networks " + MessageUtil.bracket(Integer.toString(networks.size())), 1);
		// A zero count is followed by a warning rather than an empty list.
		if (networks.isEmpty()) 
			MessageUtil.sendWarning(p, "No results found.", 2);
		for (Network net : networks) {
			MessageUtil.sendListItem(p, net.getInfoString(), 2);
		}
		
		return null;
		
	}

}
