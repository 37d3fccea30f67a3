// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.core;

public class BlockPos {
	protected int x, y, z;
	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public int getZ() {
		return z;
	}
	public BlockPos above() {
		return new BlockPos(x, y + 1, z);
	}
	public BlockPos immutable() {
		return this;
	}
	public int distManhattan(BlockPos o) {
		return Math.abs(x - o.x) + Math.abs(y - o.y) + Math.abs(z - o.z);
	}
	public boolean equals(Object o) {
		return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
	}
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			super(0, 0, 0);
		}
		public MutableBlockPos set(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}
		public BlockPos immutable() {
			return new BlockPos(x, y, z);
		}
	}
}
