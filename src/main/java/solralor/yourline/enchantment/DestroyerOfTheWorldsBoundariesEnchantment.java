/*
 * Declares an enchantment of common rarity for any item in the breakable category, counted only in
 * the main hand slot; it adds no behaviour beyond these settings.
 */
package solralor.yourline.enchantment;

import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.entity.EquipmentSlot;

public class DestroyerOfTheWorldsBoundariesEnchantment extends Enchantment {
	public DestroyerOfTheWorldsBoundariesEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
