/*
 * Checks the mod's temperature rules on the server that ModTest starts. Darkness builds cold until
 * the COLD effect freezes and hurts, and leather armour wears down in place of getting cold.
 * Bright light sets players on fire, sooner when they wear leather, and the ultrasnow command
 * kills in bright and dark spots alike. Each test adds survival players at set spots, ticks the
 * server a counted number of times and then checks effects, messages, frozen ticks, health or
 * fire.
 */
package solralor.yourline;

import solralor.yourline.init.YourlineModMobEffects;
import solralor.yourline.player.PlayerTemperatureHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

// each test takes players of its own, since the handler keeps its counts per player
class TemperatureTest extends ModTest {
	/**
	 * Permission level 0 keeps these players from running op commands, which the ultrasnow test
	 * relies on.
	 */
	ServerPlayer player(String name, double x, double z) {
		ServerPlayer p = server.addPlayer(name, GameType.SURVIVAL, 0);
		p.teleportTo(level, x, 64, z, 0, 0);
		return p;
	}

	@Test
	void theDarkBuildsColdUntilTheColdEffectFreezesAndHurts() {
		ServerPlayer p = player("Shiver", 0.5, 0.5);
		// 299 ticks leave the player one short, and the 300th tick adds the effect, so the
		// threshold is exactly 300 dark ticks.
		server.tick(299);
		assertFalse(p.m_21023_(YourlineModMobEffects.COLD.get()));
		server.tick(1);
		assertTrue(p.m_21023_(YourlineModMobEffects.COLD.get()));
		assertEquals("[action bar] You are freezing!", last(p));
		// One more tick applies the effect: frozen ticks reach 240 and health drops below the full
		// 20.
		server.tick(1);
		assertEquals(240, p.getTicksFrozen());
		assertTrue(p.getHealth() < 20);
		assertFalse(dev.m_21023_(YourlineModMobEffects.COLD.get()), "a creative player is left alone");
	}

	@Test
	void leatherArmourWearsOutInsteadOfGettingCold() {
		ServerPlayer p = player("Coat", 0.5, 0.5);
		p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.LEATHER_CHESTPLATE));
		// Over the same 300 ticks that bring cold to a bare player, the chestplate takes 75 damage
		// instead.
		server.tick(300);
		assertEquals(75, p.m_6844_(EquipmentSlot.CHEST).getDamageValue());
		assertFalse(p.m_21023_(YourlineModMobEffects.COLD.get()));
	}

	@Test
	void brightLightSetsOnFireSoonerWithLeather() {
		level.setBlock(new BlockPos(1, 64, 0), Blocks.TORCH.defaultBlockState(), 3);
		ServerPlayer bare = player("Bare", 0.5, 0.5), dressed = player("Dressed", 0.5, 0.5);
		dressed.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.LEATHER_HELMET));
		dressed.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.LEATHER_CHESTPLATE));
		dressed.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.LEATHER_LEGGINGS));
		dressed.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.LEATHER_BOOTS));
		// Dressed burns by tick 60 while Bare does not; Bare catches fire only by tick 300.
		server.tick(60);
		assertTrue(dressed.isOnFire());
		assertEquals("[action bar] You are overheating!", last(dressed));
		assertFalse(bare.isOnFire());
		server.tick(240);
		assertTrue(bare.isOnFire());
	}

	@Test
	void ultrasnowKillsInBrightAndDarkPlaces() {
		run(player("Guest", 0.5, 0.5), "yourline ultrasnow true");
		assertFalse(PlayerTemperatureHandler.isUltraSnow(), "op 2 only");
		run(dev, "yourline ultrasnow true");
		try {
			assertEquals("yourline.ultrasnow.set: true", last(dev));
			// A torch's light of 14 falls by one per block: Bright stands one block from its torch
			// at 13, Dim seven blocks from its torch at 7, and Dark near neither.
			level.setBlock(new BlockPos(21, 64, 20), Blocks.TORCH.defaultBlockState(), 3);
			level.setBlock(new BlockPos(47, 64, 40), Blocks.TORCH.defaultBlockState(), 3);
			ServerPlayer dark = player("Dark", 0.5, 0.5), bright = player("Bright", 20.5, 20.5), dim = player("Dim", 40.5, 40.5);
			server.tick(20);
			assertEquals(0, dark.getHealth());
			assertEquals(0, bright.getHealth());
			assertEquals("[action bar] The ultra snow takes you.", last(bright));
			assertEquals(20, dim.getHealth(), "block light 7 is neither bright nor dark");
		} finally {
			// Ultrasnow is read through a static method, so it is switched off even when an
			// assertion fails, which keeps it out of later tests.
			run(dev, "yourline ultrasnow false");
		}
	}
}
