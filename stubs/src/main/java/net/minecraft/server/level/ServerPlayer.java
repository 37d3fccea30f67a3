// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_, server;
	public final ServerPlayerGameMode f_8941_, gameMode;
	public int permissionLevel;
	public final List<String> messages = new ArrayList<>();
	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = this.server = server;
		this.f_8941_ = this.gameMode = new ServerPlayerGameMode(this);
	}
	/**
	 * Always returns true; Minecraft returns false when the mode is unchanged.
	 */
	public boolean setGameMode(GameType mode) {
		gameMode.gameModeForPlayer = mode;
		Abilities a = m_150110_();
		a.f_35937_ = mode == GameType.CREATIVE;
		a.invulnerable = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
		return true;
	}
	public ServerLevel m_284548_() {
		return (ServerLevel) level();
	}
	public ServerLevel serverLevel() {
		return m_284548_();
	}
	public void sendSystemMessage(Component message) {
		sendSystemMessage(message, false);
	}
	/**
	 * Goes to standard output and the messages list rather than to the client as a packet, unlike
	 * Minecraft.
	 */
	public void sendSystemMessage(Component message, boolean overlay) {
		String line = (overlay ? "[action bar] " : "") + message.getString();
		System.out.println(line);
		messages.add(line);
	}
	@Override
	public void m_5661_(Component message, boolean overlay) {
		sendSystemMessage(message, overlay);
	}
	public void teleportTo(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
		if (target != level()) {
			level().removeEntity(this);
			target.m_7967_(this);
		}
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
	}
}
