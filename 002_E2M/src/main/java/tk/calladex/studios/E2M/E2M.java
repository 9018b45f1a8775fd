/*
 * Turns an emerald held in hand into Vault economy money when a player with permission interacts.
 * On enable it writes the default config, looks up the Vault economy provider and disables itself
 * if there is none; otherwise it registers itself as the event listener. Each qualifying
 * interaction deposits the configured amount and then takes one emerald from the hand.
 */
package tk.calladex.studios.E2M;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class E2M extends JavaPlugin implements Listener {
	PluginDescriptionFile pF = this.getDescription();
	/**
	 * Static and set only by setupEconomy, so the interaction handler reads the provider found at
	 * enable time.
	 */
	public static Economy econ = null;
    public void onDisable() {
	System.out.println("[Emerald2Money 0.1_B-162]Disabled!");
    }
    public void onEnable() {
        saveDefaultConfig();
        // The listener is registered only after the economy lookup succeeds, so interactions are
        // never handled without a provider.
        if (!setupEconomy() ) {
           System.out.println("[Emerald2Money 0.1_B-162]Vault Not Found! Disabling!");
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
	System.out.println("[Emerald2Money 0.1_B-162]Enabled!");
    	this.getServer().getPluginManager().registerEvents(this, this);   
    }
    /**
     * Gives false when the Vault plugin is absent, no Economy service is registered, or that
     * service has no provider.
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
        return econ != null;
    }
    /**
     * Takes one item from the held stack: a stack of 5 becomes 4, and a stack of 1 empties the
     * hand.
     */
    public void remove(Player player){
    	ItemStack itemStack = player.getItemInHand();
        int amount = itemStack.getAmount();

        if (amount > 1) {
            itemStack.setAmount(amount - 1);
            player.setItemInHand(itemStack);
        }

        if (amount == 1) {
            player.setItemInHand(null);
        }
	}
    @EventHandler
    public void onPlayerUse(PlayerInteractEvent event){
    	Player p = event.getPlayer();
    	if (p.hasPermission("e2m.use")){
    		if (p.getItemInHand().getType() == Material.EMERALD){
    			// The deposit goes to the player's Vault balance, for the
    			// integer config value COST, which is 0 when the key is absent. The emerald is
    			// taken only after a successful response.
    			EconomyResponse r = econ.depositPlayer(p.getName(), this.getConfig().getInt("COST"));
    			// Config texts use '&' for colour codes, swapped to '§'; this message is sent
    			// whether or not the deposit succeeds.
    			p.sendMessage(this.getConfig().getString("TRANSLATING_TO_MONEY").replace('&', '§'));
    			if (r.transactionSuccess()) {
    				remove(p);
                    p.sendMessage(this.getConfig().getString("SUCCESS").replace('&', '§'));
    	         } else {
    	           p.sendMessage(this.getConfig().getString("FAIL").replace('&', '§'));
    	         }
    		}
    	}
    }
}
