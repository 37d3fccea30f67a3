// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
	private int x, y;
	protected int width, height;
	public boolean f_93624_ = true;

	public AbstractWidget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int m_252754_() {
		return x;
	}

	public int m_252907_() {
		return y;
	}

	public void m_264152_(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int m_5711_() {
		return width;
	}

	public int m_93694_() {
		return height;
	}

	/**
	 * Empty here, so widgets draw nothing, unlike Minecraft.
	 */
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
	}
}
