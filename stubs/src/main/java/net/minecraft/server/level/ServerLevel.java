// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

public class ServerLevel extends Level {
	public final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}
	public MinecraftServer getServer() {
		return server;
	}
	public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) {
		List<ServerPlayer> list = new ArrayList<>();
		for (Entity e : entities())
			if (e instanceof ServerPlayer p && filter.test(p))
				list.add(p);
		return list;
	}
	public ServerChunkCache getChunkSource() {
		return chunkSource;
	}
	/**
	 * Only the raining flag is kept; Minecraft also stores the times and thundering.
	 */
	public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
		this.raining = raining;
	}
	public Scoreboard m_6188_() {
		return server.getScoreboard();
	}
}
