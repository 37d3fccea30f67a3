// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Holds only a position and a miss flag, while Minecraft's hit result also keeps the hit point and
 * face.
 */
public class BlockHitResult extends HitResult {
	private final BlockPos pos;
	private final boolean miss;
	public BlockHitResult(boolean miss, BlockPos pos) {
		this.miss = miss;
		this.pos = pos;
	}
	public BlockPos m_82425_() {
		return pos;
	}
	public Type m_6662_() {
		return miss ? Type.MISS : Type.BLOCK;
	}
}
