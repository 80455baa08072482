// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.Set;

public interface Scoreboard {
	Set<Team> getTeams();
}
