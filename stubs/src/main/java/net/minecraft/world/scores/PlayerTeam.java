// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.network.chat.Component;

public class PlayerTeam extends Team {
	private final String name;
	final Set<String> players = new LinkedHashSet<>();
	private Visibility nameTagVisibility = Visibility.ALWAYS;
	public PlayerTeam(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public Collection<String> m_6809_() {
		return players;
	}
	public Visibility getNameTagVisibility() {
		return nameTagVisibility;
	}
	public void m_83346_(Visibility v) {
		nameTagVisibility = v;
	}
	/**
	 * This and the next three setters ignore their argument, unlike Minecraft.
	 */
	public void m_83355_(boolean v) {
	}
	public void m_83362_(boolean v) {
	}
	public void m_83360_(Component c) {
	}
	public void m_83365_(Component c) {
	}
}
