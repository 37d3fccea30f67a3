// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level;

/**
 * No ADVENTURE here, which Minecraft has.
 */
public enum GameType {
	SURVIVAL, CREATIVE, SPECTATOR
}
