// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world;

/**
 * No OFF_HAND here, which Minecraft has.
 */
public enum InteractionHand {
	MAIN_HAND
}
