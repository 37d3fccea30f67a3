// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	private final int maxStackSize, maxDamage;
	private final FoodProperties food;
	public Item(Properties p) {
		maxStackSize = p.maxStackSize;
		maxDamage = p.maxDamage;
		food = p.food;
	}
	public Item m_5456_() {
		return this;
	}
	public int getMaxStackSize() {
		return maxStackSize;
	}
	public int getMaxDamage() {
		return maxDamage;
	}
	public UseAnim m_6164_(ItemStack stack) {
		return food != null ? UseAnim.EAT : UseAnim.NONE;
	}
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}
	/**
	 * Only shrinks food stacks; no hunger or saturation is restored.
	 */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		if (food != null && !(entity instanceof Player p && p.m_150110_().f_35937_))
			stack.shrink(1);
		return stack;
	}
	public boolean m_5812_(ItemStack stack) {
		return stack.isEnchanted();
	}
	/**
	 * Always passes, even for food, where Minecraft's use starts eating when the player can eat.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.pass(player.getItemInHand(hand));
	}
	public boolean isPiglinCurrency(ItemStack stack) {
		return false;
	}
	public String toString() {
		ResourceLocation k = ForgeRegistries.ITEMS.getKey(this);
		return k == null ? "unregistered" : k.m_135815_();
	}
	public static class Properties {
		int maxStackSize = 64, maxDamage;
		FoodProperties food;
		public Properties m_41487_(int n) {
			maxStackSize = n;
			return this;
		}
		public Properties durability(int d) {
			maxDamage = d;
			maxStackSize = 1;
			return this;
		}
		/**
		 * Fire resistance and rarity (below) are not stored, unlike Minecraft's properties.
		 */
		public Properties m_41486_() {
			return this;
		}
		public Properties m_41489_(FoodProperties f) {
			food = f;
			return this;
		}
		public Properties m_41497_(Rarity r) {
			return this;
		}
	}
}
