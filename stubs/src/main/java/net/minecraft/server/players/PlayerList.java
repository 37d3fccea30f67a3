// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.server.players;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();
	public List<ServerPlayer> m_11314_() {
		return players;
	}
	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer p : players)
			if (p.m_6302_().equalsIgnoreCase(name))
				return p;
		return null;
	}
	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer p : players)
			p.sendSystemMessage(message, overlay);
	}
}
