// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	public final ResourceLocation resourceLocation;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int texWidth, int texHeight, Button.OnPress onPress) {
		super(x, y, width, height, Component.m_237113_(""), onPress);
		this.resourceLocation = texture;
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		if (f_93624_)
			g.m_280163_(resourceLocation, m_252754_(), m_252907_(), 0, 0, width, height, width, height);
	}
}
