// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		// A second registration for a type silently replaces the first, whereas Minecraft throws
		// IllegalStateException.
		SCREENS.put(type, constructor);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void open(AbstractContainerMenu menu, Component title) {
		ScreenConstructor c = SCREENS.get(menu.getType());
		Minecraft mc = Minecraft.m_91087_();
		if (c == null || mc.f_91074_ == null)
			return;
		mc.f_91074_.containerMenu = menu;
		mc.m_91152_(c.create(menu, mc.f_91074_.getInventory(), title));
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U create(T menu, Inventory inventory, Component title);
	}
}
