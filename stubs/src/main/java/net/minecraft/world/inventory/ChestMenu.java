// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
	public ChestMenu(MenuType<?> type, int id) {
		super(type, id);
	}
	public static ChestMenu m_39255_(int id, Inventory inventory) {
		return new ChestMenu(MenuType.GENERIC_9x6, id);
	}
	public boolean m_6875_(Player player) {
		return true;
	}
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
