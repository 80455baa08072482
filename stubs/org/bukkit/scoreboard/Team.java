// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.List;

import org.bukkit.OfflinePlayer;

public record Team(String name, List<OfflinePlayer> players) {
	public String getName() { return name; }
	/**
	 * Bukkit returns a Set here.
	 */
	public List<OfflinePlayer> getPlayers() { return players; }
}
