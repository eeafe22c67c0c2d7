/*
 * Refuses the login of a player whose death count has reached the limit and who has an entry in
 * ban.yml. All three files are reread on every login, so changes to them take effect at the next
 * attempt.
 */
package de.TorlaRen;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLoginListener implements Listener {

	private BanAfterDeath plugin;
	
	public PlayerLoginListener(BanAfterDeath main) {
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, main);
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent e) {
		
        File ban = new File("plugins/BanAfterDeath", "ban.yml");
        YamlConfiguration cfgban = YamlConfiguration.loadConfiguration(ban);
        File file = new File("plugins/BanAfterDeath", "config.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        File deaths = new File("plugins/BanAfterDeath", "deaths.yml");
        YamlConfiguration cfgdeaths = YamlConfiguration.loadConfiguration(deaths);
		
		// players without an entry in deaths.yml count as 0 deaths
		if(cfg.getInt("BanAfterDeath.maxdeaths") <= cfgdeaths.getInt(e.getPlayer().getName()) && cfgban.isSet(e.getPlayer().getName())) {

		// Only the presence of a ban.yml entry is checked, not its value, so both conditions must
		// hold for the login to be refused.
		e.setKickMessage("§cDu hast die maximale Todesanzahl erreicht");
		// KICK_BANNED rejects the login and shows the kick message set above.
		e.setResult(PlayerLoginEvent.Result.KICK_BANNED);
		
		}
		
	}
	
}
