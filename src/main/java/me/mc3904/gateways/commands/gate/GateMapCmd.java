/*
 * Lists the destinations reachable from a gate chosen by name or by the player's position,
 * refusing gates whose RETURN flag is false. Gates sharing a network are listed first. Local gates
 * come next, minus any already shown as networked, so no gate appears twice. Each entry shows the
 * GateUtil connection price for this player when it is above zero.
 */
package me.mc3904.gateways.commands.gate;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import me.mc3904.gateways.Gateways;
import me.mc3904.gateways.commands.CommandFormat;
import me.mc3904.gateways.enums.GateFlag;
import me.mc3904.gateways.objects.Gate;
import me.mc3904.gateways.utils.GateUtil;
import me.mc3904.gateways.utils.MessageUtil;

import org.bukkit.entity.Player;

public class GateMapCmd extends CommandFormat {
	
	
	public GateMapCmd(Gateways plugin) {
		super(plugin, 0, "gate", "map");
	}

	@Override
	public String execute(Player p, HashMap<String, String> append, String[] args) {		
		if (!p.hasPermission("gateways.gate.use"))
			return "You do not have permission.";
		
		Gate from = null;
		if (args.length > 0) {
			from = plugin.matchGate(args[0]);
		}
		else {
			from = plugin.getGate(p.getLocation());
		}
		if (from == null)
			return "Could not find gate";
		
		if (!(Boolean)from.getFlag(GateFlag.RETURN)) {
			return "Target gate cannot handle outgoing connections.";
		}
		
		MessageUtil.sendHeader(p, from.getName() + " " + MessageUtil.bracket("Gate"));
		
		Set<Gate> networked = from.getNetworkedGates();
		String str = null;
		Double price = 0.0;
		MessageUtil.sendListItem(p, "Networked " + MessageUtil.bracket(Integer.toString(networked.size())), 1);
		for (Gate g : networked) {
			str = g.getInfoString();
			price = GateUtil.getConnectionPrice(from, g, p);
			if (price > 0.0) {
				// Networked prices are shown as "$" plus the raw Double value, unlike the local
				// list below, which uses the economy's formatting.
				str += " " + MessageUtil.bracket("$" + price.toString());
			}
			MessageUtil.sendListItem(p, str, 2);
		}
		
		// The copy lets removeAll strip networked gates without altering the set that
		// getLocalGates returned.
		Set<Gate> localOnly = new HashSet<Gate> (from.getLocalGates());
		localOnly.removeAll(networked);
		MessageUtil.sendListItem(p, "Local " + MessageUtil.bracket(Integer.toString(localOnly.size())), 1);
		for (Gate g : localOnly) {
			str = g.getInfoString();
			price = GateUtil.getConnectionPrice(from, g, p);
			if (price > 0.0) {
				str += " " + MessageUtil.bracket(plugin.economy.format(price));
			}
			MessageUtil.sendListItem(p, str, 2);
		}
		return null;
	}
}
