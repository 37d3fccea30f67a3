/*
 * Checks the mod's bowl and book items through item use in survival. The tests cover filling a
 * bowl from the cauldron in front of the player, what using up a bowl of water or a sawdust soup
 * gives back, the two items' tooltips, and opening a locked book. Each use goes through use(), so
 * the held stack is in slot 0. Anything the item gives lands from slot 1 on, or on the ground when
 * slots 1 to 35 are full.
 */
package solralor.yourline;

import solralor.yourline.init.YourlineModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ItemTest extends ModTest {
	// the cauldron stands right in front of Dev's eyes, who looks south
	final BlockPos cauldron = new BlockPos(0, 65, 1);

	@BeforeEach
	void survival() {
		dev.setGameMode(GameType.SURVIVAL);
	}

	/**
	 * Places the stack in slot 0 and returns that same object, so assertions see how the use
	 * changed its count.
	 */
	ItemStack use(ItemStack stack) {
		dev.getInventory().setItem(0, stack);
		dev.gameMode.useItem(dev, level, stack, InteractionHand.MAIN_HAND);
		return stack;
	}

	@Test
	void aBowlOnAWaterCauldronGivesABowlOfWater() {
		level.setBlock(cauldron, Blocks.f_152476_.defaultBlockState().setValue(BlockStateProperties.f_61418_, 3), 3);
		ItemStack bowls = use(new ItemStack(Items.f_42399_, 2));
		// f_61418_ falls from 3 to 2, and one of the two bowls is used up.
		assertEquals(2, level.getBlockState(cauldron).getValue(BlockStateProperties.f_61418_));
		assertEquals(1, bowls.getCount());
		assertSame(YourlineModItems.BOWL_OF_WATER.get(), dev.getInventory().getItem(1).getItem());
	}

	@Test
	void theLastLevelEmptiesTheCauldronAndAFullInventoryDropsTheBowl() {
		level.setBlock(cauldron, Blocks.f_152476_.defaultBlockState(), 3);
		// Fills slots 1 to 35 so the result has nowhere to go but the ground.
		for (int i = 1; i < 36; i++)
			dev.getInventory().setItem(i, new ItemStack(Items.STONE, 64));
		use(new ItemStack(Items.f_42399_, 2));
		// From the default state, one use turns the block into f_50256_.
		assertTrue(level.getBlockState(cauldron).is(Blocks.f_50256_));
		assertSame(YourlineModItems.BOWL_OF_WATER.get(), entities(ItemEntity.class).get(0).getItem().getItem());
		// looking away from any cauldron: nothing
		dev.setYRot(180);
		ItemStack bowls = use(new ItemStack(Items.f_42399_, 1));
		assertEquals(1, bowls.getCount());
	}

	@Test
	void drinkingAndEatingGiveTheBowlBack() {
		ItemStack water = new ItemStack(YourlineModItems.BOWL_OF_WATER.get());
		// With a single bowl of water, m_5922_ returns an f_42399_ stack to take its place.
		assertSame(Items.f_42399_, water.getItem().m_5922_(water, level, dev).getItem());
		ItemStack soups = new ItemStack(YourlineModItems.SAWDUST_SOUP.get(), 2);
		// With two soups, the same stack comes back with a count of 1, and the f_42399_ goes into
		// the empty slot 0 instead of replacing the stack.
		assertSame(soups, soups.getItem().m_5922_(soups, level, dev));
		assertEquals(1, soups.getCount());
		assertSame(Items.f_42399_, dev.getInventory().getItem(0).getItem());
		assertEquals(85, dev.getEffect(MobEffects.f_19604_).getDuration());
	}

	@Test
	void tooltipsShowTwoLines() {
		for (var item : List.of(YourlineModItems.BOWL_OF_WATER.get(), YourlineModItems.SAWDUST_SOUP.get())) {
			List<Component> lines = new ArrayList<>();
			item.m_7373_(new ItemStack(item), level, lines, TooltipFlag.NORMAL);
			assertEquals(2, lines.size());
			// A line starting with item. would be a raw translation key with no text behind it.
			assertFalse(lines.get(1).getString().startsWith("item."), lines.get(1).getString());
		}
	}

	@Test
	void aLockedBookTurnsIntoAnEnchantedBook() {
		ItemStack books = use(new ItemStack(YourlineModItems.LOCKED_BOOK.get(), 2));
		assertEquals(1, books.getCount());
		ItemStack enchanted = dev.getInventory().getItem(1);
		assertSame(Items.f_42690_, enchanted.getItem());
		assertFalse(EnchantmentHelper.m_44831_(enchanted).isEmpty());
		// with no room the enchanted book is dropped
		for (int i = 1; i < 36; i++)
			dev.getInventory().setItem(i, new ItemStack(Items.STONE, 64));
		use(books);
		assertSame(Items.f_42690_, entities(ItemEntity.class).get(0).getItem().getItem());
	}
}
