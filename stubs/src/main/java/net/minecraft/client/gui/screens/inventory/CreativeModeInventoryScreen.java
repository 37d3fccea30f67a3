// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	/**
	 * Cannot be created, unlike the game's screen, which has a public constructor.
	 */
	private CreativeModeInventoryScreen() {
		super(null, null, null);
	}

	@Override
	protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
	}
}
