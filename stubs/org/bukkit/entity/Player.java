// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.Server;

public record Player(Server server, String name, String permission) implements OfflinePlayer {
	public boolean isOnline() { return server != null; }
	public String getName() { return name; }
	/**
	 * Grants only one exact node, with no operator defaults.
	 */
	public boolean hasPermission(String node) { return node.equals(permission); }
	public boolean performCommand(String command) { return server.dispatchCommand(this, command); }
}
