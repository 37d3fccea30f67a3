// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	public PoseStack pose() {
		return pose;
	}

	public PoseStack m_280168_() {
		return pose;
	}

	/**
	 * These drawing methods draw nothing here, unlike Minecraft.
	 */
	public void fill(int x0, int y0, int x1, int y1, int color) {
	}

	public void m_280509_(int x0, int y0, int x1, int y1, int color) {
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
	}
}
