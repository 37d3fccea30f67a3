// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new LinkedHashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();
	public PlayerTeam m_83489_(String name) {
		return teams.get(name);
	}
	public PlayerTeam m_83492_(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam t = new PlayerTeam(name);
		teams.put(name, t);
		return t;
	}
	public PlayerTeam getPlayersTeam(String player) {
		return teamsByPlayer.get(player);
	}
	public boolean m_6546_(String player, PlayerTeam team) {
		if (getPlayersTeam(player) != null)
			m_6519_(player, getPlayersTeam(player));
		teamsByPlayer.put(player, team);
		return team.players.add(player);
	}
	public void m_6519_(String player, PlayerTeam team) {
		if (getPlayersTeam(player) != team)
			throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.getName() + "'.");
		teamsByPlayer.remove(player);
		team.players.remove(player);
	}
	public void m_83475_(PlayerTeam team) {
		teams.remove(team.getName());
		for (String p : team.players)
			teamsByPlayer.remove(p);
	}
}
