// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.server;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.server.ServerLifecycleHooks;
public class MinecraftServer {
	private static final Pattern DIMENSION = Pattern.compile("data/([^/]+)/dimension/([^/]+)\\.json");
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Scoreboard scoreboard = new Scoreboard();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	/**
	 * Only the overworld, nether and end, plus one level per
	 * data/<namespace>/dimension/<name>.json resource, are created, unlike Minecraft, which builds
	 * its levels from the world's dimension settings.
	 */
	public static MinecraftServer start() {
		MinecraftServer s = new MinecraftServer();
		for (ResourceKey<Level> k : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
			s.levels.put(k, new ServerLevel(s, k));
		try {
			for (String name : ModLoader.resources("data")) {
				Matcher m = DIMENSION.matcher(name);
				if (m.matches())
					s.levels.computeIfAbsent(ResourceKey.create(Registries.DIMENSION, new ResourceLocation(m.group(1), m.group(2))), k -> new ServerLevel(s, k));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		ServerLifecycleHooks.handleServerAboutToStart(s);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(s.dispatcher));
		return s;
	}
	public ServerPlayer addPlayer(String name, GameType mode, int permissionLevel) {
		ServerLevel level = overworld();
		ServerPlayer p = new ServerPlayer(this, level, name);
		p.setGameMode(mode);
		p.permissionLevel = permissionLevel;
		// Every added player goes to 0.5, 64, 0.5 in the overworld on a stone block set at 0, 63,
		// 0, while Minecraft places players at the world spawn or their saved position.
		level.setBlock(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState(), 3);
		p.setPos(0.5, 64, 0.5);
		level.addFreshEntity(p);
		playerList.m_11314_().add(p);
		if (FMLEnvironment.dist == Dist.CLIENT && playerList.m_11314_().size() == 1)
			Minecraft.m_91087_().join(p);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
		return p;
	}
	public int runCommand(ServerPlayer p, String command) {
		CommandSourceStack source = p == null ? new CommandSourceStack(null, overworld(), new Vec3(0, 0, 0), 4, this)
				: new CommandSourceStack(p, p.m_284548_(), new Vec3(p.getX(), p.getY(), p.getZ()), p.permissionLevel, this);
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		} catch (RuntimeException e) {
			e.printStackTrace();
			source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}
	public void chat(ServerPlayer p, String text) {
		ServerChatEvent event = new ServerChatEvent(p, Component.literal(text));
		if (!MinecraftForge.EVENT_BUS.post(event))
			playerList.m_240416_(Component.literal("<" + p.m_6302_() + "> ").append(event.getMessage()), false);
	}
	/**
	 * Ticks run only when called, n at a time, with no 20 per second loop as in Minecraft.
	 */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (ServerLevel level : new ArrayList<>(levels.values()))
				level.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}
	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}
	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}
	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}
	public PlayerList m_6846_() {
		return playerList;
	}
	public Scoreboard getScoreboard() {
		return scoreboard;
	}
}
