// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	
	public void init(Server server) { this.server = server; }
	public Server getServer() { return server; }
	
	public FileConfiguration getConfig() {
		// Rereads the bundled config.yml each call; Bukkit caches its config.
		Map<String, String> config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		return config::get;
	}
	
	public void reloadConfig() {}
	public void saveDefaultConfig() {}
	public void saveConfig() {}
}
