// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.item.enchantment;

/**
 * Only BREAKABLE; Minecraft has many more.
 */
public enum EnchantmentCategory {
	BREAKABLE
}
