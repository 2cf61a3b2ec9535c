/*
 * Creates a gate at the player's position after a series of refusals that each return a message.
 * The checks run in order: permission, owned-gate limit and spacing from other gates, required
 * inventory items, then economy balance. The gate is then built and owned by the player, and a
 * duplicate name is refused. A missing frame is replaced by the configured schematic when copying
 * is enabled. Items and money are taken only after the gate is registered, so any earlier refusal
 * costs the player nothing.
 */
package me.mc3904.gateways.commands.gate;

import java.util.HashMap;

import me.mc3904.gateways.Gateways;
import me.mc3904.gateways.GatewaysConfig;
import me.mc3904.gateways.commands.CommandFormat;
import me.mc3904.gateways.enums.MemberType;
import me.mc3904.gateways.objects.Gate;
import me.mc3904.gateways.utils.MessageUtil;
import me.mc3904.gateways.utils.StringUtil;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class GateCreateCmd extends CommandFormat {
	
	public GateCreateCmd(Gateways plugin) {
		super(plugin, 1, "Gate", "Create");
	}

	@Override
	public String execute(Player p, HashMap<String, String> append, String[] args) {
		if (!p.hasPermission("gateways.gate.edit"))
			return "You do not have permission.";
		
		GatewaysConfig config = plugin.getConfigManager();
			
		//Check ownership limits!
		int owned = 0;
		for (Gate other : plugin.getGates()) {
			//Count number gates user owns
			if (other.hasMembership(p.getName(), MemberType.OWNER))
				owned++;
			//Check for too close to gate
			if (other.getExit().getWorld() == p.getLocation().getWorld() && other.getExit().distanceSquared(p.getLocation()) < 100.0) {
				return "Cannot create a new gate so close to gate '" + other.getName() + "'.";
			}
		}
		// A gate_max_owned of 0 or less turns the limit off; with a limit of 3, a player who
		// already owns 3 is refused.
		if (owned >= config.gate_max_owned && config.gate_max_owned > 0) {
			return "You currently own the maximum number of gates.";
		}
		
		//Check materials!
		boolean canBuild = true;
		PlayerInventory inv = p.getInventory();
		if (config.gate_build_items.size() > 0) {
			for (ItemStack item : config.gate_build_items) {
				if (!inv.contains(item.getType(), item.getAmount())) {
					// The header and error line are sent only for the first missing item, then
					// each missing item is listed under them. Null is returned so no second
					// failure message follows.
					if (canBuild) {
						MessageUtil.sendHeader(p, "Command failed to execute.");
						MessageUtil.sendError(p, "You are missing the necessary materials:", 1);
					}
					canBuild = false;
					MessageUtil.sendListItem(p, StringUtil.decapitalize(item.getType().toString()) + " " +
							MessageUtil.bracket(Integer.toString(item.getAmount())), 2);
				}
			}
		}
		if (!canBuild)
			return null;
		
		// With no economy hooked, the price is neither checked here nor withdrawn at the end.
		if (plugin.economy != null) {
			//Check money
			if (!plugin.economy.has(p.getName(), config.gate_build_price)) {
				return plugin.economy.format(config.gate_build_price) + " is required to build a gate.";
			}
		}
		
		//Ready. Set up new gate
		Location seed = p.getLocation();
		Gate g = new Gate(plugin, args[0], seed);
		g.addMember(p.getName(), MemberType.OWNER);
		
		// This check runs before addGate, so the new Gate object is dropped unregistered when the
		// name is taken.
		if (plugin.getGate(args[0]) != null) {
			return "A gate by that name already exists.";
		}
		
		if (!g.hasFrame()) {
			if (!config.gate_copy_schematic) {
				return "Gate frame is missing or damaged.";
			}
			else {
				//Paste the configured schematic at the seed
				if (config.gate_schematic == null) {
					return "Gate schematic is missing. Cannot create gate.";
				}
				// After pasting, the gate is registered without checking the frame again.
				config.gate_schematic.paste(seed);
			}
		}
		
		//Done. YAY!	
		plugin.addGate(g);
		
		MessageUtil.sendHeader(p, "Gate '" + args[0] + "' successfully created.");
		// Removal happens only after addGate, matching the earlier contains checks for each
		// configured item.
		inv.removeItem(config.gate_build_items.toArray(new ItemStack[0]));
		if (plugin.economy != null)
			plugin.economy.withdrawPlayer(p.getName(), config.gate_build_price);
		return null;
	}
}
