package solralor.yourline;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;

import java.util.List;

// Each test runs the mod as the loader joins it (Dist CLIENT, with an integrated server) on a new server with
// the operator "Dev" in survival on stone at 0, 64, 0.
abstract class ModTest {
	static {
		ModLoader.load(Dist.CLIENT);
	}

	MinecraftServer server;
	ServerPlayer dev;
	ServerLevel level;

	@BeforeEach
	void startServer() {
		// Static, so it is reset before each test; a test that turns graves off would otherwise
		// leave them off for the next one.
		Graves.GRAVE_ENABLED = true;
		server = MinecraftServer.start();
		// Permission 4 lets Dev run the op 2 commands that the test players are refused.
		dev = server.addPlayer("Dev", GameType.SURVIVAL, 4);
		// in creative Dev is not chilled by the dark while other jobs are tested
		dev.setGameMode(GameType.CREATIVE);
		level = dev.serverLevel();
	}

	// the last line the player was shown
	static String last(ServerPlayer p) {
		// Needs at least one message; with none the index is -1.
		return p.messages.get(p.messages.size() - 1);
	}

	int run(ServerPlayer p, String command) {
		return server.runCommand(p, command);
	}

	DamageSource damage(ResourceKey<DamageType> type) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type));
	}

	void fill(int x0, int z0, int x1, int z1, int y, Block block) {
		// Both corners are inclusive: fill(0, 0, 2, 2, ...) sets 9 blocks.
		for (int x = x0; x <= x1; x++)
			for (int z = z0; z <= z1; z++)
				level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
	}

	<T extends Entity> List<T> entities(Class<T> type) {
		// isInstance also keeps subclasses of type.
		return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
	}
}
