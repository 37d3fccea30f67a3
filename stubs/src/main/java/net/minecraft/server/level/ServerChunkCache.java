// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.server.level;

public class ServerChunkCache {
	public boolean hasChunk(int x, int z) {
		return true;
	}
}
