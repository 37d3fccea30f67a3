// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Enchantment {
	/**
	 * Ignores rarity, category and slots, which Minecraft's constructor stores.
	 */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
	}
	public String m_44704_() {
		ResourceLocation k = ForgeRegistries.ENCHANTMENTS.getKey(this);
		return "enchantment." + (k == null ? "unregistered" : k.getNamespace() + "." + k.m_135815_());
	}
	public boolean m_6592_() {
		return true;
	}
	public int m_6586_() {
		return 1;
	}
	public enum Rarity {
		COMMON
	}
}
