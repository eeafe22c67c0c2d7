// Stand-in for the Bukkit server: enables the plugin, fires its events and reads console commands.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enablePlugin();
		Scanner console = new Scanner(System.in);
		while(console.hasNextLine()) {
			String[] words = console.nextLine().trim().split(" +");
			if(words[0].equals("join") && words.length == 2) {
				server.join(words[1]);
			} else if(words[0].equals("die") && (words.length == 2 || words.length == 3)) {
				server.die(words[1], words.length == 3 ? words[2] : null);
			} else {
				System.out.println("join NAME\ndie NAME [KILLER]");
			}
		}
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored; Bukkit uses it to tie handlers to their plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Handlers run in reflection order with no priority or cancellation handling, unlike Bukkit's
	 * ordering by EventPriority.
	 */
	private void callEvent(Object event) throws Exception {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public void enablePlugin() throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		plugin.onEnable();
	}

	public Player join(String name) throws Exception {
		Player player = new Player(name, null);
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		callEvent(login);
		if(login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			player.kickPlayer(login.getKickMessage());
		} else {
			callEvent(new PlayerJoinEvent(player));
			System.out.println(player.getDisplayName() + " joined the game");
		}
		return player;
	}

	public PlayerDeathEvent die(String name, String killer) throws Exception {
		PlayerDeathEvent event = new PlayerDeathEvent(new Player(name, killer == null ? null : new Player(killer, null)), name + " died");
		callEvent(event);
		System.out.println(event.getDeathMessage());
		return event;
	}
}
