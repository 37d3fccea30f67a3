// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	/**
	 * The texture arguments are dropped, though the game's button draws from them.
	 */
	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int texWidth, int texHeight, Button.OnPress onPress) {
		super(x, y, width, height, onPress);
	}
}
