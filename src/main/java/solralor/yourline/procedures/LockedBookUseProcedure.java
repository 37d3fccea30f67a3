/*
 * Turns one locked book into an enchanted book with random enchantments. It collects every
 * registry enchantment that passes m_6592_ and makes 1 to 30 random picks with replacement. It
 * writes the picks onto the book with EnchantmentHelper, gives the book to the player or passes it
 * to m_36176_, and shrinks the used stack by one.
 */
package solralor.yourline.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class LockedBookUseProcedure {
	public static void execute(Player player, ItemStack lockedBookStack) {
		if (player == null)
			return;
		if (lockedBookStack == null)
			return;
		if (player.m_9236_().f_46443_)
			return;

		ItemStack enchantedBook = new ItemStack(Items.f_42690_);
		Random random = new Random();
		Map<Enchantment, Integer> enchMap = new HashMap<>();

		List<Enchantment> allEnchants = new ArrayList<>();
		for (Enchantment ench : ForgeRegistries.ENCHANTMENTS) {
			if (ench.m_6592_()) {
				allEnchants.add(ench);
			}
		}

		// Picks can repeat, and a repeated pick overwrites its earlier level in the HashMap, so 30
		// draws can give fewer than 30 distinct enchantments. An empty list skips the loop.
		int enchCount = 1 + random.nextInt(30);
		for (int i = 0; i < enchCount && !allEnchants.isEmpty(); i++) {
			Enchantment ench = allEnchants.get(random.nextInt(allEnchants.size()));
			
			// nextInt needs m_6586_() to be at least 1. For example, a maximum of 3 gives a level
			// from 1 to 3, and the clamp keeps the stored level within 1 to max.
			int level = 1 + random.nextInt(ench.m_6586_());
			enchMap.put(ench, Math.max(1, Math.min(level, ench.m_6586_())));
		}

		if (enchMap.isEmpty() && !allEnchants.isEmpty()) {
			Enchantment ench = allEnchants.get(random.nextInt(allEnchants.size()));
			enchMap.put(ench, 1);
		}

		EnchantmentHelper.m_44865_(enchMap, enchantedBook);

		if (!player.m_36356_(enchantedBook))
			player.m_36176_(enchantedBook, false);

		// The stack shrinks even when no enchantment was available, which leaves the player with a
		// book that has no enchantments.
		lockedBookStack.m_41774_(1);
	}
}
