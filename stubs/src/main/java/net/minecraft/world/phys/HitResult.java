// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.phys;

public abstract class HitResult {
	public abstract Type m_6662_();
	/**
	 * No ENTITY here, which Minecraft has.
	 */
	public enum Type {
		MISS, BLOCK
	}
}
