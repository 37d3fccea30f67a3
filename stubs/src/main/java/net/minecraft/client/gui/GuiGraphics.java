// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	public final List<int[]> fills = new ArrayList<>(); // stand-in readers: what was drawn
	public final List<ResourceLocation> blits = new ArrayList<>();

	public PoseStack pose() {
		return pose;
	}

	public PoseStack m_280168_() {
		return pose;
	}

	public void fill(int x0, int y0, int x1, int y1, int color) {
		fills.add(new int[] {x0, y0, x1, y1, color});
	}

	public void m_280509_(int x0, int y0, int x1, int y1, int color) {
		fill(x0, y0, x1, y1, color);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		blits.add(texture);
	}
}
