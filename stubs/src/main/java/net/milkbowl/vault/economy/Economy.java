// Stand-in for the economy plugins' Economy API: balances kept in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;

public class Economy {
	private HashMap<String, Double> balances = new HashMap<>();

	public boolean has(String name, double amount) { return balances.getOrDefault(name, 0.0) >= amount; }
	public String format(double amount) { return "$" + amount; }
	public void depositPlayer(String name, double amount) { balances.merge(name, amount, Double::sum); }
	public void withdrawPlayer(String name, double amount) { depositPlayer(name, -amount); }
}
