// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	public ChestMenu(MenuType<?> type, int id, Container container) {
		super(type, id);
		this.container = container;
	}
	// six rows of the container's first 54 slots
	public static ChestMenu m_39246_(int id, Inventory inventory, Container container) {
		return new ChestMenu(MenuType.GENERIC_9x6, id, container);
	}
	public Container getContainer() {
		return container;
	}
	/**
	 * Always true; Minecraft asks the container's stillValid.
	 */
	public boolean m_6875_(Player player) {
		return true;
	}
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
