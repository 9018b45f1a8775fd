// Stand-in: see README.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private String name;
	private ItemStack hand;
	private List<String> permissions;

	public Player(String name, ItemStack hand, List<String> permissions) {
		this.name = name;
		this.hand = hand;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item == null ? new ItemStack(Material.AIR) : item;
	}

	/**
	 * Returns the player itself, unlike Bukkit, which returns a separate PlayerInventory.
	 */
	public Player getInventory() {
		return this;
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}
}
