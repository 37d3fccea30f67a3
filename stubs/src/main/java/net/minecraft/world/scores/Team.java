// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.scores;

public abstract class Team {
	public enum Visibility {
		ALWAYS, NEVER
	}
}
