/*
 * Defines a message with no payload that runs OpenMenuProcedure for the sending player at that
 * player's coordinates. encode writes nothing and decode only builds a fresh instance, so handle
 * carries all of the behaviour.
 */
package solralor.yourline.network;

import solralor.yourline.procedures.OpenMenuProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Message to open the menu
 */
public class OpenMenuKeyMessage {
    public static void encode(OpenMenuKeyMessage message, FriendlyByteBuf buffer) {
        // No data to encode
    }

    public static OpenMenuKeyMessage decode(FriendlyByteBuf buffer) {
        // No data to decode
        return new OpenMenuKeyMessage();
    }

    public static void handle(OpenMenuKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        // The procedure is queued instead of run inline, and the sender and coordinates are read
        // inside the queued task when it runs.
        contextSupplier.get().enqueueWork(() -> {
            ServerPlayer player = contextSupplier.get().getSender();
            // getSender is null when there is no sending server player, such as a message handled
            // on the client; in that case nothing happens.
            if (player != null) {
                LevelAccessor world = player.m_9236_();
                double x = player.m_20185_();
                double y = player.m_20186_();
                double z = player.m_20189_();
                OpenMenuProcedure.execute(world, x, y, z, player);
            }
        });
        // The message is marked handled at once, before the queued task has run.
        contextSupplier.get().setPacketHandled(true);
    }
}
