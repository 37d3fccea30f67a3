// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	/**
	 * The menu made here gets a null container, while the real type backs it with a fresh 54-slot
	 * container.
	 */
	public static final MenuType<ChestMenu> GENERIC_9x6 = new MenuType<>((id, inv, buf) -> ChestMenu.m_39246_(id, inv, null));
	private final IContainerFactory<T> factory;
	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}
	public T create(int id, Inventory inventory, FriendlyByteBuf data) {
		return factory.create(id, inventory, data);
	}
}
