// Stand-in for the Minecraft server and Bukkit's Server, and the start: each argument is a command,
// typed by alice or bob after "alice: " or "bob: ", else at the console.
package org.bukkit;

import java.util.List;
import java.util.Set;

import net.nornelia.teamcommands.TeamCommandsPlugin;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Server {
	public interface PluginManager {
		void registerEvents(Listener listener, JavaPlugin plugin);
	}
	
	public interface ScoreboardManager {
		Scoreboard getMainScoreboard();
	}
	
	private final Player alice = new Player(this, "alice", "teamcommands.use");
	private final Player bob = new Player(this, "bob", null);
	private final Team red = new Team("red", List.of(alice, bob, new Player(null, "carol", null)));
	
	/**
	 * Registering listeners does nothing here, unlike Bukkit; main calls the plugin's handlers
	 * itself.
	 */
	public PluginManager getPluginManager() { return (listener, plugin) -> {}; }
	public ScoreboardManager getScoreboardManager() { return () -> () -> Set.of(red); }
	public Player getConsoleSender() { return new Player(this, "CONSOLE", null); }
	
	/**
	 * Only prints the command and always returns true, where Bukkit runs it and returns false for
	 * unknown commands.
	 */
	public boolean dispatchCommand(Player sender, String command) {
		System.out.println(sender.getName() + ": " + command);
		return true;
	}
	
	public static void main(String[] args) {
		Server server = new Server();
		TeamCommandsPlugin plugin = new TeamCommandsPlugin();
		plugin.init(server);
		plugin.onEnable();
		for(String arg : args) {
			Player player = arg.startsWith("alice: ") ? server.alice : arg.startsWith("bob: ") ? server.bob : null;
			if(player != null) {
				PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, arg.substring(arg.indexOf(' ') + 1));
				plugin.onCommandPreprocessEvent(event);
				if(!event.cancelled) player.performCommand(event.getMessage().substring(1));
			} else {
				ServerCommandEvent event = new ServerCommandEvent(arg);
				plugin.onServerCommandEvent(event);
				server.dispatchCommand(server.getConsoleSender(), event.getCommand());
			}
		}
		plugin.onDisable();
	}
}
