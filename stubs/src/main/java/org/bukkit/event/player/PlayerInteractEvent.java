// Stand-in: see README.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Holds only the player.
 */
public class PlayerInteractEvent {
	private Player player;

	public PlayerInteractEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
