// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();
	boolean m_7983_();
	ItemStack m_8020_(int slot);
	ItemStack m_7407_(int slot, int count);
	ItemStack m_8016_(int slot);
	void m_6836_(int slot, ItemStack stack);
	void m_6596_();
	boolean m_6542_(Player player);
	void m_6211_();
	default boolean m_7013_(int slot, ItemStack stack) {
		return true;
	}
	default int m_6893_() {
		return 64;
	}
	default int getContainerSize() {
		return m_6643_();
	}
	default boolean isEmpty() {
		return m_7983_();
	}
	default ItemStack getItem(int slot) {
		return m_8020_(slot);
	}
	default ItemStack removeItem(int slot, int count) {
		return m_7407_(slot, count);
	}
	default ItemStack removeItemNoUpdate(int slot) {
		return m_8016_(slot);
	}
	default void setItem(int slot, ItemStack stack) {
		m_6836_(slot, stack);
	}
	default void setChanged() {
		m_6596_();
	}
	default boolean stillValid(Player player) {
		return m_6542_(player);
	}
	default void clearContent() {
		m_6211_();
	}
	default boolean canPlaceItem(int slot, ItemStack stack) {
		return m_7013_(slot, stack);
	}
	default int getMaxStackSize() {
		return m_6893_();
	}
}
