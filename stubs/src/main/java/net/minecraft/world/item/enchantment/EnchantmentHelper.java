// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		return new LinkedHashMap<>(stack.enchantments);
	}
	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		stack.enchantments.clear();
		enchantments.forEach((e, l) -> {
			if (e != null && l > 0)
				stack.enchantments.put(e, l);
		});
	}
}
