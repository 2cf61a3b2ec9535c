/*
 * Links a gate to a network. With two arguments the first picks the gate and the second the
 * network; with one, the gate at the player's position is used and the argument names the network.
 * Permission on the gate, access to the network, network size and the gate's network limit are
 * checked in turn. The gate is saved only once linkNetwork succeeds.
 */
package me.mc3904.gateways.commands.gate;

import java.util.HashMap;

import me.mc3904.gateways.Gateways;
import me.mc3904.gateways.GatewaysConfig;
import me.mc3904.gateways.commands.CommandFormat;
import me.mc3904.gateways.enums.MemberType;
import me.mc3904.gateways.enums.NetworkFlag;
import me.mc3904.gateways.objects.Gate;
import me.mc3904.gateways.objects.Network;
import me.mc3904.gateways.utils.MessageUtil;

import org.bukkit.entity.Player;

public class GateLinkCmd extends CommandFormat {
	
	public GateLinkCmd(Gateways plugin) {
		super(plugin, 1, "gate", "link");
	}

	@Override
	public String execute(Player p, HashMap<String, String> append, String[] args) {
		if (!p.hasPermission("gateways.gate.edit"))
			return "You do not have permission."; 
				
		Gate target = null;
		String key = null;
		
		if (args.length > 1) {
			target = plugin.matchGate(args[0]);
			key = args[1];
		}
		else {
			target = plugin.getGate(p.getLocation());
			key = args[0];
		}
		
		if (target == null)
			return "Could not find gate.";
		if (!target.hasPermission(p, MemberType.MEMBER))
			return "You have no permission to edit this gate.";
		
		GatewaysConfig config = plugin.getConfigManager();
		
		Network net = plugin.matchNetwork(key);
		if (net == null)
			return "Could not find network.";		
		// A player who is not a network member may still link when the network's PUBLIC flag is
		// true.
		if (!net.hasPermission(p, MemberType.MEMBER) && !(Boolean)net.getFlag(NetworkFlag.PUBLIC))
			return "You have no permission to handle linking to this network.";
		// A network_max_size of 0 or less disables this capacity check.
		if (net.size() >= config.network_max_size && config.network_max_size > 0)
			return "Network is already at maximum capacity.";
		// The +1 counts the link being added: with a limit of 2 and 2 networks already linked, 3 >
		// 2 is refused.
		if (target.getLinkedNetworks().size()+1 > config.gate_max_networks
				&& config.gate_max_networks > 0)
			return "Gate already has maxmimum number of linked networks.";
		// A false return from linkNetwork is reported as the gate already belonging to the
		// network.
		if (!target.linkNetwork(net)) {
			return "Gate is already part of the network.";
		}
		MessageUtil.sendHeader(p, "Gate " + target.getName() + " linked to network " + net.getName() + ".");
		plugin.save(target);
		return null;
	}

}
