/*
 * Keys looked up by name in the config's gate_flags map.
 */
package me.mc3904.gateways.enums;

public enum GateFlag {
	RETURN, PRICE
}
