// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.network.protocol.game;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;
public class ClientboundBlockEntityDataPacket implements Packet<Object> {
	private ClientboundBlockEntityDataPacket() {
	}
	public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) {
		// Ignores the block entity, so this packet carries no position, type or data, unlike the
		// real packet.
		return new ClientboundBlockEntityDataPacket();
	}
}
