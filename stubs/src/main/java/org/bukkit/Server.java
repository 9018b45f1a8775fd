// Stand-in: see README. The server with its console, Vault and an economy in memory.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import net.milkbowl.vault.economy.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements Economy, RegisteredServiceProvider<Economy> {
	public static Server server = new Server();
	private boolean vault;
	private boolean enabled;
	private List<Listener> listeners = new ArrayList<>();
	private Map<String, Double> balances = new HashMap<>();

	public Server getPluginManager() {
		return this;
	}

	public Server getServicesManager() {
		return this;
	}

	public Object getPlugin(String name) {
		// Returns the server itself as the "Vault" plugin only when "Vault" was given as a launch
		// argument, and null for every other name.
		return vault && name.equals("Vault") ? this : null;
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (enabled) {
			enabled = false;
			plugin.onDisable();
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public RegisteredServiceProvider<Economy> getRegistration(Class<Economy> service) {
		return vault ? this : null;
	}

	public Economy getProvider() {
		return this;
	}

	public EconomyResponse depositPlayer(String name, double amount) {
		if (amount < 0) {
			return new EconomyResponse(false);
		}
		balances.merge(name, amount, Double::sum);
		return new EconomyResponse(true);
	}

	public static void main(String[] args) throws Exception {
		server.vault = Arrays.asList(args).contains("Vault");
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		server.enabled = true;
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ");
			if (words[0].equals("use")) {
				Player player = new Player(words[1], new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])), Arrays.asList(words).subList(4, words.length));
				for (Listener listener : server.listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Every @EventHandler method of each listener gets a
							// PlayerInteractEvent whatever its parameter type, unlike Bukkit,
							// which calls only handlers for the fired event's type.
							method.invoke(listener, new PlayerInteractEvent(player));
						}
					}
				}
				ItemStack hand = player.getItemInHand();
				System.out.println(words[1] + " holds " + hand.getAmount() + " " + hand.getType() + ", balance " + server.balances.getOrDefault(words[1], 0.0));
			} else if (server.enabled) {
				plugin.onCommand(new CommandSender(), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		server.disablePlugin(plugin);
	}
}
