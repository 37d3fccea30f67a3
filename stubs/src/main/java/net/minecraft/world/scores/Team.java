// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.scores;

import java.util.Collection;

public abstract class Team {
	public abstract String getName();
	public abstract Collection<String> m_6809_();
	public Collection<String> getPlayers() {
		return m_6809_();
	}
	public abstract Visibility getNameTagVisibility();
	public enum Visibility {
		ALWAYS, NEVER, HIDE_FOR_OTHER_TEAMS, HIDE_FOR_OWN_TEAM
	}
}
