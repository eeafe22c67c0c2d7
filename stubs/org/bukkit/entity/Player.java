// Stand-in for a Bukkit player.
package org.bukkit.entity;

public class Player {

	private String name;
	private String displayName;
	private Player killer;
	private boolean online = true;

	public Player(String name, Player killer) {
		this.name = name;
		this.killer = killer;
		displayName = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Player getKiller() {
		return killer;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	/**
	 * Kicking only prints and flags offline; no quit event fires, unlike Bukkit.
	 */
	public void kickPlayer(String message) {
		System.out.println(name + " was kicked: " + message);
		online = false;
	}

	public boolean isOnline() {
		return online;
	}
}
