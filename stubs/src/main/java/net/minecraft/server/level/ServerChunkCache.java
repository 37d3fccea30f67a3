// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.server.level;

public class ServerChunkCache {
	public final ServerLevel level;
	public ServerChunkCache(ServerLevel level) {
		this.level = level;
	}
	public boolean hasChunk(int x, int z) {
		return true;
	}
}
