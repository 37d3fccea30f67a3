// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();
	boolean m_7983_();
	ItemStack m_8020_(int slot);
	void m_6836_(int slot, ItemStack stack);
	default boolean m_7013_(int slot, ItemStack stack) {
		return true;
	}
	default int getContainerSize() {
		return m_6643_();
	}
	default ItemStack getItem(int slot) {
		return m_8020_(slot);
	}
	default void setItem(int slot, ItemStack stack) {
		m_6836_(slot, stack);
	}
}
