/*
 * Per-name roles on a gate; OWNER passes any membership check.
 */
package me.mc3904.gateways.enums;

public enum MemberType {
	MEMBER, OWNER
}
