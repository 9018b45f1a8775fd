/*
 * Creates SimpleConfig objects for files inside the plugin's data folder, passing along a header
 * that is written whenever that config is saved.
 */
package tk.calladex.studios.ec_conf_api;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class ConfigManager {
	private JavaPlugin plugin;

	public ConfigManager(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	public SimpleConfig getNewConfig(String fileName, String[] header) {
		return new SimpleConfig(new File(plugin.getDataFolder(), fileName), header);
	}
}
