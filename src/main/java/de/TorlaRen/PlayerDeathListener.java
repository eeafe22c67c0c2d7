/*
 * Counts each player's deaths in deaths.yml, shows the count as a display-name prefix and in the
 * death message, and bans and kicks the player once the count reaches the configured maximum. The
 * ban is an entry in ban.yml that PlayerLoginListener checks on later logins.
 */
package de.TorlaRen;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {
	
	private BanAfterDeath plugin;
	
	/**
	 * Both files are read once, when the listener is built, and are held in memory from then on,
	 * so later edits to config.yml are not seen until the plugin is enabled again.
	 */
	File deaths = new File("plugins/BanAfterDeath", "deaths.yml");
	FileConfiguration cfgdeaths = YamlConfiguration.loadConfiguration(deaths);
	File file = new File("plugins/BanAfterDeath", "config.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public PlayerDeathListener(BanAfterDeath main) {
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		
		String msg = e.getDeathMessage();
		
		// getInt yields 0 for a name with no entry, so a player's first death gives a count of 1.
		int dc = cfgdeaths.getInt(e.getEntity().getName());
		
		dc++;
		cfgdeaths.set(e.getEntity().getName(), dc);
		try {
			cfgdeaths.save(deaths);
		} catch (Exception ex) {
			e.getEntity().sendMessage("§7[§eBanAfterDeath§7] §cEs ist ein Fehler aufgetreten");
		}
		
		// The prefix is set before the death messages are built, because they read the display
		// name back from the player.
		e.getEntity().setDisplayName("§7[§c"+dc+"§7] §r"+e.getEntity().getName());
		
		if(e.getEntity().getKiller() != null) {
			
			e.setDeathMessage("§e "+e.getEntity().getDisplayName()+" §rwurde von §e"+e.getEntity().getKiller().getName()+" §rgetötet! Dies war sein §e"+dc+"ter §rTod");
			
		} else {
			
			e.setDeathMessage("§e "+e.getEntity().getDisplayName()+" §rist gestorben! Dies war sein §e"+dc+"ter §rTod");
			
		}
		
		
		// With the default limit of 3, the third death stores 3, and 3 >= 3 triggers the ban.
		if(cfgdeaths.getInt(e.getEntity().getName()) >= cfg.getInt("BanAfterDeath.maxdeaths")) {
			
        // ban.yml is loaded fresh here, so entries for other players already in the file are kept
        // when it is saved.
        File ban = new File("plugins/BanAfterDeath", "ban.yml");
        YamlConfiguration cfgban = YamlConfiguration.loadConfiguration(ban);
        cfgban.set(e.getEntity().getName(), "true");
        try {
        	cfgban.save(ban);
        } catch (Exception ex) {
            e.getEntity().sendMessage("§7[§eBanAfterDeath§7] §cEs ist ein Fehler aufgetreten");
        }
        
        
        e.getEntity().kickPlayer("§eDu hast die maximale Todesanzahl erreicht");
        
    	  
        
    	}
	}
	

}
