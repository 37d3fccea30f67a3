// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.network;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}
	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		// Writes three ints here, while the real buffer packs the position into one long.
		source.writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
		return this;
	}
	public BlockPos readBlockPos() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}
}
