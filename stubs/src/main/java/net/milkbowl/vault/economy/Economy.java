// Stand-in: see README.
package net.milkbowl.vault.economy;

public interface Economy {
	EconomyResponse bankDeposit(String name, double amount);
}
