// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.network.simple;
import io.netty.buffer.Unpooled;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
// the integrated server's side: a message sent to the server is encoded, decoded and handled at once
public class SimpleChannel {
	public record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}
	public final ResourceLocation name;
	public final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();
	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Ignores the index, which Forge uses as the message discriminator.
		messages.put(type, new Message<>(encoder, decoder, handler));
	}
	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		Message<M> m = (Message<M>) messages.get(message.getClass());
		if (m == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		m.encoder.accept(message, buf);
		NetworkEvent.Context context = new NetworkEvent.Context(sender());
		// Runs the handler on the calling thread with no network hop, where Forge delivers it on a
		// network thread.
		m.handler.accept(m.decoder.apply(buf), () -> context);
	}
	private static ServerPlayer sender() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		List<ServerPlayer> players = server == null ? List.of() : server.m_6846_().m_11314_();
		var local = Minecraft.m_91087_().f_91074_;
		for (ServerPlayer p : players)
			if (local != null && p.getUUID().equals(local.getUUID()))
				return p;
		return players.isEmpty() ? null : players.get(0);
	}
}
