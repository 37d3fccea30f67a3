// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.server;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
public class Main {
	/**
	 * Unlike the real server entry point, this one drives one added player from console lines:
	 * slash commands, chat, or "tick N" steps.
	 */
	public static void main(String[] args) throws IOException {
		ModLoader.load(Dist.DEDICATED_SERVER);
		MinecraftServer server = MinecraftServer.start();
		ServerPlayer dev = server.addPlayer("Dev", GameType.SURVIVAL, 4);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.startsWith("/"))
				server.runCommand(dev, line.substring(1));
			else if (line.matches("tick \\d+"))
				server.tick(Integer.parseInt(line.substring(5)));
			else if (!line.isEmpty())
				server.chat(dev, line);
		}
	}
}
