// Stand-in: see README.
package net.milkbowl.vault.economy;

public interface Economy {
	EconomyResponse depositPlayer(String name, double amount);
}
