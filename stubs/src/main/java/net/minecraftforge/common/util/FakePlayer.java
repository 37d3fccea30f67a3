// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.common.util;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level.getServer(), level, name);
	}
}
