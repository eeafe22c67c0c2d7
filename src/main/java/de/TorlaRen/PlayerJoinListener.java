/*
 * Ensures that every joining player has an entry in deaths.yml, starting at 0, and gives them a
 * display name prefixed with their stored death count. The file is reread on each join.
 */
package de.TorlaRen;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {
	
	private BanAfterDeath plugin;
	
	public PlayerJoinListener(BanAfterDeath main) {
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
        File deaths = new File("plugins/BanAfterDeath", "deaths.yml");
        YamlConfiguration cfgdeaths = YamlConfiguration.loadConfiguration(deaths);
		
		// Only new names are written, so an existing count is never reset on a rejoin.
		if(!cfgdeaths.isSet(e.getPlayer().getName())) {
			
			int dc = 0;
			
			cfgdeaths.set(e.getPlayer().getName(), dc);
			try {
				cfgdeaths.save(deaths);
			} catch (Exception ex) {
				e.getPlayer().sendMessage("§7[§eBanAfterDeath§7] §cEs ist ein Fehler aufgetreten");
			}
			
			e.getPlayer().setDisplayName("§7[§c"+(cfgdeaths.getInt(e.getPlayer().getName()))+"§7] §r"+e.getPlayer().getName());
			
		} else {
			
			e.getPlayer().setDisplayName("§7[§c"+(cfgdeaths.getInt(e.getPlayer().getName()))+"§7] §r"+e.getPlayer().getName());
			
		}
		
	}

}
