/*
 * Turns an emerald held by a player with the e2m.use permission into Vault economy money on each
 * interact event. On enable it looks up the Vault economy, disables the plugin if none is found,
 * loads config.yml with COST (default 100) and only then registers itself as the listener, so the
 * handler can rely on econ being set.
 */
package tk.calladex.studios.E2M;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

import tk.calladex.studios.ec_conf_api.ConfigManager;
import tk.calladex.studios.ec_conf_api.SimpleConfig;

public class E2M extends JavaPlugin implements Listener  {
	public ConfigManager manager;
	public SimpleConfig config;
	PluginDescriptionFile pF = this.getDescription();
	/**
	 * Static and filled only by setupEconomy; events reach onPlayerUse only after it succeeded.
	 */
	public static Economy econ = null;
	
	@Override
	public void onDisable() {
		System.out.println("[Emerald2Money 0.1_B-162]" + "Disabled!");

	}

	@Override
	public void onEnable() {
	    if (!setupEconomy() ) {
	        System.out.println("[Emerald2Money 0.1_B-162]" + "Vault Not Found! Disabling!");
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
		System.out.println("[Emerald2Money 0.1_B-162]" + "Enabled!");
		String logo[] = {"Emerald 2 Money", "By Sample Studios(Someone)"};
		manager = new ConfigManager(this);
		config = manager.getNewConfig("config.yml", logo);
		// Writes back the stored COST, or 100 if absent, so the first run creates the key and
		// later runs keep the admin's value.
		config.set("COST", config.getInt("COST", 100), "Cost giving if right clicked");
		config.saveConfig();
		getServer().getPluginManager().registerEvents(this, this);

	}
    /**
     * True only when Vault is loaded and a non-null Economy provider is registered.
     */
    private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        if(econ != null){
            return true;
        }
        return false;
    }
    @EventHandler
    public void onPlayerUse(PlayerInteractEvent event) {
    	Player p = event.getPlayer();
    	if (p.hasPermission("e2m.use")){
    		if (p.getItemInHand().getType() == Material.EMERALD) {
    			// COST is read on every event, so a reload takes effect at once; money is paid
    			// before the emerald is taken.
    			EconomyResponse r = econ.depositPlayer(p.getName(), config.getInt("COST"));
    			p.sendMessage(ChatColor.YELLOW+"["+"Emerald2Money"+"]"+ChatColor.GREEN+"Translating emerald to Money...");
    			if(r.transactionSuccess()){
    				ItemStack hand = p.getItemInHand();
    				// Exactly one emerald is used per interaction: a stack of 5 with COST 100 pays
    				// 100 and leaves 4.
    				hand.setAmount(hand.getAmount() - 1);
    				// A stack that drops to 0 is replaced with AIR instead of an empty item.
    				p.getInventory().setItemInHand(hand.getAmount() > 0 ? hand : new ItemStack(Material.AIR));
    				p.sendMessage(ChatColor.YELLOW+"["+"Emerald2Money"+"]"+ChatColor.GREEN+"Success");
    			} else {
    				p.sendMessage(ChatColor.YELLOW+"["+"Emerald2Money"+"]"+ChatColor.RED+"Failed!"+ChatColor.GRAY+"(Your Item not removed! Try Again!)");
    			}
    		}
    	}
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
    	if (cmd.getName().equalsIgnoreCase("e2m_reload")) {
    		sender.sendMessage(ChatColor.YELLOW+"["+"Emerald2Money"+"]"+ChatColor.BLUE+"Reloading...");
    		// Rereads the file; the next interaction uses the new COST.
    		this.config.reloadConfig();
    		sender.sendMessage(ChatColor.YELLOW+"["+"Emerald2Money"+"]"+ChatColor.GREEN+"OK!");
    	}
    	// Returning true for every command keeps Bukkit from printing usage text.
    	return true;
    }
}
