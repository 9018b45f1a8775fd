// Stand-in: see README.
package net.milkbowl.vault.economy;

public class EconomyResponse {
	private boolean success;

	/**
	 * Vault's also takes balance.
	 */
	public EconomyResponse(boolean success) {
		this.success = success;
	}

	public boolean transactionSuccess() {
		return success;
	}
}
