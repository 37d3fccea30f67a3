// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos pos;
	private final boolean miss, inside;
	public BlockHitResult(Vec3 loc, Direction dir, BlockPos pos, boolean inside) {
		this(false, loc, dir, pos, inside);
	}
	private BlockHitResult(boolean miss, Vec3 loc, Direction dir, BlockPos pos, boolean inside) {
		super(loc);
		this.miss = miss;
		this.direction = dir;
		this.pos = pos;
		this.inside = inside;
	}
	public static BlockHitResult miss(Vec3 loc, Direction dir, BlockPos pos) {
		return new BlockHitResult(true, loc, dir, pos, false);
	}
	public BlockPos getBlockPos() {
		return pos;
	}
	public BlockPos m_82425_() {
		return pos;
	}
	public Direction getDirection() {
		return direction;
	}
	public boolean isInside() {
		return inside;
	}
	public Type getType() {
		return miss ? Type.MISS : Type.BLOCK;
	}
}
