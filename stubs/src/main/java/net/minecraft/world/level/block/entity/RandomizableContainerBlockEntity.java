// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
	protected ResourceLocation lootTable;
	/**
	 * Ignores its arguments; Minecraft passes them to the parent.
	 */
	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
	}
	protected abstract NonNullList<ItemStack> m_7086_();
	protected abstract void m_6520_(NonNullList<ItemStack> items);
	protected boolean m_59631_(CompoundTag tag) {
		lootTable = tag.contains("LootTable") ? new ResourceLocation(tag.getString("LootTable")) : null;
		return lootTable != null;
	}
	protected boolean m_59634_(CompoundTag tag) {
		if (lootTable == null)
			return false;
		tag.m_128359_("LootTable", lootTable.toString());
		return true;
	}
	public boolean m_7983_() {
		return m_7086_().stream().allMatch(ItemStack::isEmpty);
	}
	/**
	 * Never unpacks a pending loot table first, unlike Minecraft.
	 */
	public ItemStack m_8020_(int slot) {
		return m_7086_().get(slot);
	}
	public void m_6836_(int slot, ItemStack stack) {
		m_7086_().set(slot, stack);
		m_6596_();
	}
}
