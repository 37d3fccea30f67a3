/*
 * Checks the border-hitting enchantment end to end, starting from a player standing near the
 * border's east edge. An enchanted swing shrinks the border from 10 to 7 over 61 ticks, drops a
 * VENIER item and runs a short client effect. An unenchanted swing, or one made facing away,
 * changes nothing.
 */
package solralor.yourline;

import solralor.yourline.init.YourlineModEnchantments;
import solralor.yourline.init.YourlineModItems;

import com.mojang.blaze3d.vertex.Tesselator;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.border.WorldBorder;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class BorderTest extends ModTest {
	WorldBorder border;

	@BeforeEach
	void nearTheBorder() {
		border = level.m_6857_();
		border.m_61917_(10);
		// 3 blocks from the border at x = 5, looking east at it
		dev.teleportTo(level, 2, 64, 0, -90, 0);
	}

	/**
	 * Puts the item in slot 0 with the enchantment at level 1 when asked, sets f_20911_, and runs
	 * one server tick so the swing is processed. It returns the same stack so later checks can
	 * refer to its item.
	 */
	ItemStack swing(boolean enchanted) {
		ItemStack sword = new ItemStack(Items.DIAMOND);
		if (enchanted)
			EnchantmentHelper.m_44865_(Map.of(YourlineModEnchantments.DESTROYER_OF_THE_WORLDS_BOUNDARIES.get(), 1), sword);
		dev.getInventory().setItem(0, sword);
		dev.f_20911_ = true;
		server.tick(1);
		return sword;
	}

	@Test
	void hittingTheBorderShrinksIt() {
		ItemStack sword = swing(true);
		assertTrue(dev.m_36335_().m_41519_(sword.getItem()));
		// the client's flash and tornado step once a game tick, whatever the frame rate, and stop after six
		Minecraft mc = Minecraft.m_91087_();
		Tesselator tesselator = Tesselator.m_85913_();
		// Twelve frames before any tick must not use up the effect. Because it still draws after
		// five ticks, frames alone do not advance it.
		for (int frame = 0; frame < 12; frame++)
			mc.renderFrame(0, 0);
		for (int tick = 0; tick < 5; tick++)
			mc.tick();
		int drawn = tesselator.drawn;
		mc.renderFrame(0, 0);
		assertTrue(tesselator.drawn > drawn);
		mc.tick();
		drawn = tesselator.drawn;
		mc.renderFrame(0, 0);
		assertEquals(drawn, tesselator.drawn);
		server.tick(30);
		// Thirty ticks in, the size lies strictly between 10 and 7, so the shrink is gradual; it
		// reaches exactly 7 after 61 ticks in all.
		assertTrue(border.m_61959_() < 10 && border.m_61959_() > 7);
		server.tick(31);
		assertEquals(7, border.m_61959_(), 1e-9);
		ItemEntity venier = entities(ItemEntity.class).get(0);
		assertSame(YourlineModItems.VENIER.get(), venier.getItem().getItem());
		assertEquals(5.6, venier.getX(), 1e-6);
		assertFalse(dev.m_36335_().m_41519_(sword.getItem()));
	}

	@Test
	void withoutTheEnchantmentOrLookingAwayNothingHappens() {
		// Both swings come before 61 ticks, which is the full shrink time in the test above, so
		// any effect would have finished.
		swing(false);
		dev.setYRot(90);
		swing(true);
		server.tick(61);
		assertEquals(10, border.m_61959_());
		assertTrue(entities(ItemEntity.class).isEmpty());
	}
}
