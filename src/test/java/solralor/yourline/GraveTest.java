/*
 * Checks death graves. Dying in survival places a grave block whose block entity holds the
 * player's items, experience, owner and cause of death. The cause picks a coal, ice or soul sand
 * grave, /yourline grave switches graves off and on, and breaking a grave returns its contents
 * only to its owner. Every death goes through die(), which leaves the player alive at full health
 * so a test can die again.
 */
package solralor.yourline;

import solralor.yourline.block.entity.CoalGraveBlockEntity;
import solralor.yourline.block.entity.IceGraveBlockEntity;
import solralor.yourline.init.YourlineModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class GraveTest extends ModTest {
	final BlockPos spot = new BlockPos(0, 64, 0);

	@BeforeEach
	void survival() {
		dev.setGameMode(GameType.SURVIVAL);
	}

	/**
	 * Clearing invulnerableTime lets a second death in the same test land instead of being
	 * absorbed by the invulnerability left by the first. Restoring health to 20 keeps the player
	 * usable afterwards.
	 */
	void die(ResourceKey<DamageType> cause) {
		dev.getInventory().add(new ItemStack(Items.DIAMOND, 5));
		dev.giveExperiencePoints(40);
		dev.invulnerableTime = 0;
		dev.hurt(damage(cause), 100);
		dev.setHealth(20);
	}

	@Test
	void aDeadPlayersGraveHoldsHisItemsAndXp() {
		die(DamageTypes.FREEZE);
		IceGraveBlockEntity grave = (IceGraveBlockEntity) level.getBlockEntity(spot);
		assertEquals(5, grave.getItem(0).getCount());
		assertSame(grave, ((ChestMenu) grave.m_7208_(0, dev.getInventory(), dev)).getContainer(), "its menu shows them");
		assertEquals(40, grave.getPlayerXP());
		assertEquals(dev.getUUID().toString(), grave.getOwnerUUID());
		assertEquals("freezing", grave.getDeathReason());
		assertTrue(dev.getInventory().getItem(0).isEmpty());
		assertEquals(0, dev.experienceLevel);
	}

	@Test
	void theCauseOfDeathPicksTheGrave() {
		Map<ResourceKey<DamageType>, Block> graves = Map.of(DamageTypes.ON_FIRE, YourlineModBlocks.COAL_GRAVE.get(), DamageTypes.IN_FIRE, YourlineModBlocks.COAL_GRAVE.get(),
				DamageTypes.LAVA, YourlineModBlocks.SOUL_SAND_GRAVE.get(), DamageTypes.GENERIC, YourlineModBlocks.SOUL_SAND_GRAVE.get());
		for (var e : graves.entrySet()) {
			// The spot is cleared each time because an occupied spot pushes the next grave up, as
			// the end of this test checks.
			level.removeBlock(spot, false);
			die(e.getKey());
			assertTrue(level.getBlockState(spot).is(e.getValue()), e.getKey().location().toString());
		}
		// the place is taken: one up
		level.setBlock(spot, Blocks.STONE.defaultBlockState(), 3);
		die(DamageTypes.GENERIC);
		assertTrue(level.getBlockState(spot.above()).is(YourlineModBlocks.SOUL_SAND_GRAVE.get()));
	}

	@Test
	void theGraveCommandTurnsGravesOffAndOn() {
		run(dev, "yourline grave false");
		assertEquals("Graves are off.", last(dev));
		die(DamageTypes.GENERIC);
		assertTrue(level.getBlockState(spot).isAir());
		run(dev, "yourline grave true");
		assertEquals("Graves are on.", last(dev));
		die(DamageTypes.GENERIC);
		assertTrue(level.getBlockState(spot).is(YourlineModBlocks.SOUL_SAND_GRAVE.get()));
		ServerPlayer guest = server.addPlayer("Guest", GameType.SURVIVAL, 0);
		run(guest, "yourline grave false");
		// A player added with 0 as the last argument cannot change the flag, so it stays true from
		// the command above.
		assertTrue(Graves.GRAVE_ENABLED, "op 2 only");
	}

	@Test
	void theOwnerTakesHisGraveBack() {
		die(DamageTypes.ON_FIRE);
		assertInstanceOf(CoalGraveBlockEntity.class, level.getBlockEntity(spot));
		dev.gameMode.destroyBlock(spot);
		assertTrue(level.getBlockState(spot).isAir());
		assertEquals(5, dev.getInventory().getItem(0).getCount());
		// 40 points is exactly level 4, since levels 1 to 4 cost 7 + 9 + 11 + 13 = 40 points.
		assertEquals(4, dev.experienceLevel);
		assertTrue(entities(ItemEntity.class).isEmpty(), "removed without drops");
	}

	@Test
	void whatDoesNotFitIsDropped() {
		die(DamageTypes.GENERIC);
		for (int i = 0; i < 36; i++)
			dev.getInventory().setItem(i, new ItemStack(Items.STONE, 64));
		dev.gameMode.destroyBlock(spot);
		var dropped = entities(ItemEntity.class);
		assertEquals(1, dropped.size());
		assertEquals(5, dropped.get(0).getItem().getCount());
	}

	@Test
	void onlyTheOwnerMayBreakAGraveButAnyoneAnOwnerlessOne() {
		die(DamageTypes.GENERIC);
		ServerPlayer thief = server.addPlayer("Thief", GameType.SURVIVAL, 0);
		thief.gameMode.destroyBlock(spot);
		assertTrue(level.getBlockState(spot).is(YourlineModBlocks.SOUL_SAND_GRAVE.get()));
		assertEquals("[action bar] This grave is not yours.", last(thief));
		assertTrue(thief.getInventory().getItem(0).isEmpty());
		BlockPos ownerless = new BlockPos(3, 64, 3);
		// Placed with setBlock rather than by a death, so its block entity has no owner recorded.
		level.setBlock(ownerless, YourlineModBlocks.ICE_GRAVE.get().defaultBlockState(), 3);
		thief.gameMode.destroyBlock(ownerless);
		assertTrue(level.getBlockState(ownerless).isAir());
	}
}
