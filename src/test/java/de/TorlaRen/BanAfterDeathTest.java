/*
 * Tests the plugin through the Server stub: each test enables it, drives joins and deaths, then
 * checks the config file, display names, death messages and online state. Files under
 * plugins/BanAfterDeath are deleted before every test, so counts and settings start from nothing.
 */
package de.TorlaRen;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Test;

public class BanAfterDeathTest {

	File config = new File("plugins/BanAfterDeath", "config.yml");
	Server server = new Server();

	@Before
	public void deleteFiles() {
		config.delete();
		new File("plugins/BanAfterDeath", "deaths.yml").delete();
		new File("plugins/BanAfterDeath", "ban.yml").delete();
	}

	@Test
	public void enablingWritesConfigOnce() throws Exception {
		server.enablePlugin();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config);
		assertEquals(3, cfg.getInt("BanAfterDeath.maxdeaths"));
		cfg.set("BanAfterDeath.maxdeaths", 5);
		cfg.save(config);
		// A second enable, as on a restart, must keep the edited value rather than rewrite the
		// default.
		new Server().enablePlugin();
		assertEquals(5, YamlConfiguration.loadConfiguration(config).getInt("BanAfterDeath.maxdeaths"));
	}

	@Test
	public void deathsAreCountedAndShown() throws Exception {
		server.enablePlugin();
		assertEquals("§7[§c0§7] §rAlice", server.join("Alice").getDisplayName());
		assertEquals("§e §7[§c1§7] §rAlice §rwurde von §eBob §rgetötet! Dies war sein §e1ter §rTod", server.die("Alice", "Bob").getDeathMessage());
		assertEquals("§e §7[§c2§7] §rAlice §rist gestorben! Dies war sein §e2ter §rTod", server.die("Alice", null).getDeathMessage());
		assertEquals("§7[§c2§7] §rAlice", server.join("Alice").getDisplayName());
	}

	@Test
	public void maxDeathsKicksAndBans() throws Exception {
		server.enablePlugin();
		// With the default maxdeaths of 3, the first two deaths leave Alice online and the third
		// kicks her.
		assertTrue(server.die("Alice", null).getEntity().isOnline());
		server.die("Alice", null);
		assertFalse(server.die("Alice", null).getEntity().isOnline());
		// The ban then refuses her later logins, while other players still get in.
		assertFalse(server.join("Alice").isOnline());
		assertTrue(server.join("Bob").isOnline());
	}
}
