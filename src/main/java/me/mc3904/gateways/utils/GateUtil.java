/*
 * Connecting costs nothing for members or owners of the destination gate, otherwise the config's
 * PRICE flag, which must be a decimal.
 */
package me.mc3904.gateways.utils;

import me.mc3904.gateways.enums.GateFlag;
import me.mc3904.gateways.enums.MemberType;
import me.mc3904.gateways.objects.Gate;

import org.bukkit.entity.Player;

public class GateUtil {
	public static Double getConnectionPrice(Gate from, Gate to, Player p) {
		return to.hasMembership(p.getName(), MemberType.MEMBER) ? 0.0 : (Double) to.getFlag(GateFlag.PRICE);
	}
}
