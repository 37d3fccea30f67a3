// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.commands;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public class CommandSourceStack {
	private final Entity entity;
	private final ServerLevel level;
	private final Vec3 pos;
	private final int permission;
	private final MinecraftServer server;
	public CommandSourceStack(Entity entity, ServerLevel level, Vec3 pos, int permission, MinecraftServer server) {
		this.entity = entity;
		this.level = level;
		this.pos = pos;
		this.permission = permission;
		this.server = server;
	}
	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer p)
			return p;
		throw new CommandSyntaxException("A player is required to run this command here");
	}
	public Entity m_81373_() {
		return entity;
	}
	public Vec3 m_81371_() {
		return pos;
	}
	public Level getUnsidedLevel() {
		return level;
	}
	public MinecraftServer getServer() {
		return server;
	}
	public boolean hasPermission(int level) {
		return permission >= level;
	}
	public boolean m_6761_(int level) {
		return hasPermission(level);
	}
	/**
	 * Always delivers to the source and ignores allowLogging; the game also shows a logged success
	 * to other operators and the server log.
	 */
	public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
		send(message.get());
	}
	public void m_288197_(Supplier<Component> message, boolean allowLogging) {
		sendSuccess(message, allowLogging);
	}
	/**
	 * Sent as given; the game colours failures red.
	 */
	public void sendFailure(Component message) {
		send(message);
	}
	public void m_81352_(Component message) {
		sendFailure(message);
	}
	private void send(Component message) {
		if (entity instanceof ServerPlayer p)
			p.sendSystemMessage(message);
		else
			System.out.println(message.getString());
	}
}
