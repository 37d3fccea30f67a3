/*
 * Checks the mod's harsh-world rules through server ticks and Forge events. The tests cover rain
 * starting at tick 200, night vision in the Nether, water freezing and fires going out, snow
 * building up around players, single-item mob drops and a ban on growth. Each test places its own
 * blocks and advances time with server.tick, so tick counts add up within a test.
 */
package solralor.yourline;

import solralor.yourline.init.YourlineModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.util.RandomSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.SaplingGrowTreeEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class FrostPunkTest extends ModTest {
	@Test
	void itRainsAndTheNetherGivesNightVision() {
		// 199 ticks must leave the world dry and the 200th must start rain, which pins the start
		// to exactly tick 200.
		server.tick(199);
		assertFalse(level.isRaining());
		server.tick(1);
		assertTrue(level.isRaining());
		dev.teleportTo(server.getLevel(Level.NETHER), 0, 64, 0, 0, 0);
		// One tick in the Nether is enough for the effect to appear.
		server.tick(1);
		assertTrue(dev.m_21023_(MobEffects.NIGHT_VISION));
	}

	@Test
	void fluidsNearTheSurfaceFreezeAndFiresBurnOutAfterAMinute() {
		dev.setGameMode(GameType.CREATIVE);
		BlockPos water = new BlockPos(3, 64, 3), deep = new BlockPos(5, 60, 5), fire = new BlockPos(-3, 64, 2), campfire = new BlockPos(2, 64, -3), gone = new BlockPos(-4, 64, -4);
		level.setBlock(water, Blocks.WATER.defaultBlockState(), 3);
		level.setBlock(deep, Blocks.WATER.defaultBlockState(), 3);
		// Stone at y = 67 over the deep water makes 67 that column's surface, putting the water 67
		// - 60 = 7 blocks down.
		level.setBlock(new BlockPos(5, 67, 5), Blocks.STONE.defaultBlockState(), 3);
		level.setBlock(fire, Blocks.FIRE.defaultBlockState(), 3);
		level.setBlock(campfire, Blocks.CAMPFIRE.defaultBlockState(), 3);
		level.setBlock(gone, Blocks.FIRE.defaultBlockState(), 3);
		server.tick(20);
		assertTrue(level.getBlockState(water).is(Blocks.BLUE_ICE));
		assertTrue(level.getBlockState(deep).is(Blocks.WATER), "7 blocks under the surface is out of reach");
		// This fire becomes stone at tick 20, so the removal at the minute mark must leave the
		// stone in place.
		level.setBlock(gone, Blocks.STONE.defaultBlockState(), 3);
		// At 20 + 1180 = 1200 ticks after placing, the fire must still burn. Twenty more ticks,
		// 1220 in all, and both fires must be air.
		server.tick(1180);
		assertTrue(level.getBlockState(fire).is(Blocks.FIRE), "not a minute yet");
		server.tick(20);
		assertTrue(level.getBlockState(fire).isAir());
		assertTrue(level.getBlockState(campfire).isAir());
		assertTrue(level.getBlockState(gone).is(Blocks.STONE), "only a fire still burning is removed");
	}

	@Test
	void snowPilesUpAroundPlayers() {
		// the chunks around the player: stone, snow of 3 layers and full snow side by side
		fill(-16, -16, -1, 31, 63, Blocks.STONE);
		// Overwrites the stone at y = 63 for x from 0 to 31. Columns 0 to 15 get 3 layers and
		// columns 16 to 31 get 8, leaving the columns below x = 0 as bare stone.
		for (int x = 0; x <= 31; x++)
			for (int z = -16; z <= 31; z++)
				level.setBlock(new BlockPos(x, 63, z), Blocks.SNOW.defaultBlockState().setValue(SnowLayerBlock.LAYERS, x < 16 ? 3 : 8), 3);
		server.tick(100);
		// Each flag needs only one qualifying column, while the height check below must hold for
		// every column.
		boolean newLayer = false, oneMore = false, snowBlock = false;
		for (int x = -16; x <= 31; x++)
			for (int z = -16; z <= 31; z++) {
				BlockState top = level.getBlockState(new BlockPos(x, 63, z)), above = level.getBlockState(new BlockPos(x, 64, z));
				if (x < 0 && above.is(Blocks.SNOW))
					newLayer = true;
				if (x >= 0 && x < 16 && top.is(Blocks.SNOW) && top.getValue(SnowLayerBlock.LAYERS) > 3)
					oneMore = true;
				if (x >= 16 && top.is(Blocks.SNOW_BLOCK)) {
					snowBlock = true;
					assertTrue(above.is(Blocks.SNOW), "and a new layer on it");
				}
				// WORLD_SURFACE gives the y just above the top block, so 65 allows blocks up to y
				// = 64: at most one new block on top of the y = 63 floor.
				assertTrue(level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z) <= 65);
			}
		assertTrue(newLayer && oneMore && snowBlock);
	}

	@Test
	void mobsDropOnlyTheirOneItem() {
		Map<EntityType<?>, ItemStack> drops = Map.of(EntityType.PIG, new ItemStack(YourlineModItems.LARD.get()), EntityType.COW, new ItemStack(Items.LEATHER),
				EntityType.CHICKEN, new ItemStack(Items.FEATHER), EntityType.SHEEP, new ItemStack(Items.WHITE_WOOL), EntityType.RABBIT, new ItemStack(Items.RABBIT_HIDE));
		for (var e : drops.entrySet()) {
			// Clearing item entities first means the count below sees only this mob's drops.
			entities(ItemEntity.class).forEach(level::removeEntity);
			LivingEntity mob = (LivingEntity) e.getKey().create(level);
			level.addFreshEntity(mob);
			// 100 damage is more than the health of any of these five mobs, so each one dies and
			// drops inside this call.
			mob.hurt(damage(DamageTypes.GENERIC), 100);
			var items = entities(ItemEntity.class);
			assertEquals(1, items.size(), e.getKey().toString());
			assertSame(e.getValue().getItem(), items.get(0).getItem().getItem());
			assertEquals(1, items.get(0).getItem().getCount());
		}
		// a player's own items are no mob drops: with graves off they drop as usual
		entities(ItemEntity.class).forEach(level::removeEntity);
		dev.setGameMode(GameType.SURVIVAL);
		dev.getInventory().add(new ItemStack(Items.DIAMOND, 3));
		Graves.GRAVE_ENABLED = false;
		dev.hurt(damage(DamageTypes.GENERIC), 100);
		// Three diamonds in one entity show that the player's stack was not cut down to a single
		// item.
		assertEquals(3, entities(ItemEntity.class).get(0).getItem().getCount());
	}

	@Test
	void nothingGrows() {
		BlockPos pos = new BlockPos(1, 64, 1);
		BlockState state = Blocks.STONE.defaultBlockState();
		// EVENT_BUS.post returns true when a listener cancels the event. Bonemeal and sapling
		// growth must be cancelled, while crop growth is refused through a DENY result.
		assertTrue(MinecraftForge.EVENT_BUS.post(new BonemealEvent(dev, level, pos, state, new ItemStack(Items.DIAMOND))));
		BlockEvent.CropGrowEvent.Pre crop = new BlockEvent.CropGrowEvent.Pre(level, pos, state);
		MinecraftForge.EVENT_BUS.post(crop);
		assertEquals(Event.Result.DENY, crop.getResult());
		assertTrue(MinecraftForge.EVENT_BUS.post(new SaplingGrowTreeEvent(level, RandomSource.create(), pos)));
	}
}
