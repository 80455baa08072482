/*
 * Lets console commands, and commands from players with the teamcommands.use permission, name a
 * scoreboard team in place of a player, so the command runs once for each online member. On
 * enable, the prefix and suffix that wrap a team name are read from the config. Both handlers call
 * processCommand; an empty result leaves the command untouched.
 */
package net.nornelia.teamcommands;

import java.util.ArrayList;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class TeamCommandsPlugin extends JavaPlugin implements Listener {
	private String teamPrefix = "%";
	private String teamSuffix = "";
	
	public void onEnable() {
		reloadConfig();
		saveDefaultConfig();
		
		FileConfiguration config = getConfig();
		teamPrefix = config.getString("prefix");
		teamSuffix = config.getString("suffix");
		
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable() {
		saveConfig();
	}
	
	@EventHandler
	public void onServerCommandEvent(ServerCommandEvent event) {
		String command = event.getCommand();
		ArrayList<String> commands = processCommand(command);
		
		if(commands.size() > 0) {
			// The last expanded command replaces the original; the rest are dispatched separately
			event.setCommand(commands.remove(commands.size() - 1));
			
			for(String cmd : commands) {
				getServer().dispatchCommand(getServer().getConsoleSender(), cmd);
			}
		}
	}
	
	@EventHandler
	public void onCommandPreprocessEvent(PlayerCommandPreprocessEvent event) {
		Player player = event.getPlayer();
		if(!player.hasPermission("teamcommands.use")) return;
		
		// Drops the leading slash so the text matches the console's command form.
		String command = event.getMessage().substring(1);
		ArrayList<String> commands = processCommand(command);
		
		if(commands.size() > 0) {
			// Cancelling stops the original command, which still holds the team specifier, from
			// also running.
			event.setCancelled(true);
			for(String cmd : commands) {
				player.performCommand(cmd);
			}
		}
	}
	
	// Expands a team specifier in the command into one command per online team member
	private ArrayList<String> processCommand(String command) {
		Scoreboard scoreboard = getServer().getScoreboardManager().getMainScoreboard();
		ArrayList<String> commands = new ArrayList<String>();
		
		Team replaceTeam = null;
		for(Team team : scoreboard.getTeams()) {
			// If several teams match, the last team seen wins and only its specifier is replaced.
			if(command.contains(teamPrefix + team.getName() + teamSuffix)) {
				replaceTeam = team;
			}
		}
		
		if(replaceTeam != null) {
			String teamSpecifier = teamPrefix + replaceTeam.getName() + teamSuffix;
			for(OfflinePlayer oPlayer : replaceTeam.getPlayers()) {
				// Offline members are skipped; for example, with prefix "%", empty suffix and team
				// red holding online alice and bob, "give %red diamond" becomes "give alice
				// diamond" and "give bob diamond".
				if(oPlayer.isOnline())
					commands.add(command.replace(teamSpecifier, oPlayer.getName()));
			}
		}
		
		return commands;
	}
}
