// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public CreativeModeInventoryScreen(Player player) {
		super(player.containerMenu, player.getInventory(), Component.m_237113_(""));
	}

	@Override
	protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
	}
}
