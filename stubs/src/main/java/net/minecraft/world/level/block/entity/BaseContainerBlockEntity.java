// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	protected abstract Component m_6820_();
	protected abstract AbstractContainerMenu m_6555_(int id, Inventory inventory);
	public Component m_5446_() {
		return m_6820_();
	}
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		// Skips the lock check; the real base class gives null when the player may not open a
		// locked container.
		return m_6555_(id, inventory);
	}
}
