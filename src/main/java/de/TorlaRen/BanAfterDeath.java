/*
 * Bukkit plugin entry point: on enable it writes a default config.yml with a death limit of 3 if
 * none exists, then builds the three listeners, each of which registers itself with the server's
 * plugin manager.
 */
package de.TorlaRen;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class BanAfterDeath extends JavaPlugin {

	public void onEnable() {
		System.out.println("[BanAfterDeath] Plugin was started!");
		// The config is created before the listeners because PlayerDeathListener reads config.yml
		// in its field initializers, so on a first start it would otherwise see no limit.
		createconfig();
		registerEvents();
	}
	
	public void registerEvents() {
		new PlayerDeathListener(this);
		new PlayerJoinListener(this);
		new PlayerLoginListener(this);
	}
	
	public void createconfig() {
        File file = new File("plugins/BanAfterDeath", "config.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        if(!file.exists()) {
                  cfg.set("BanAfterDeath.maxdeaths", 3);
                  try {
                      cfg.save(file);
                      } catch (Exception ex) {
                      ex.printStackTrace();
        } 
    	}
	}
}
