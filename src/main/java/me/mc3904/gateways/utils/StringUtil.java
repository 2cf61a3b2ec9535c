/*
 * Lower-cases text and turns underscores into spaces, so PUBLIC_GATE becomes "public gate".
 */
package me.mc3904.gateways.utils;

public class StringUtil {
	public static String decapitalize(String text) {
		return text.toLowerCase().replace('_', ' ');
	}
}
