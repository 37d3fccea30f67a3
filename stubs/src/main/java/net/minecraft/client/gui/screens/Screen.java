// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen implements Renderable, GuiEventListener {
	public int f_96543_, width, f_96544_, height;
	protected Minecraft f_96541_;
	private final List<GuiEventListener> children = new ArrayList<>();

	public List<GuiEventListener> m_6702_() {
		return children;
	}

	public <T extends GuiEventListener> T m_142416_(T widget) {
		children.add(widget);
		return widget;
	}

	public void removeWidget(GuiEventListener widget) {
		children.remove(widget);
	}

	public void init(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = this.width = width;
		f_96544_ = this.height = height;
		children.clear();
		m_7856_();
		// Forge also posts a cancelable Init.Pre before m_7856_; only Post is posted here.
		MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
	}

	protected void m_7856_() {
	}

	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		for (GuiEventListener c : children)
			if (c instanceof Renderable r)
				r.m_88315_(g, mouseX, mouseY, partialTick);
	}

	public void m_280273_(GuiGraphics g) {
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only key 256 is handled here; Minecraft's screen also handles Tab and arrow focus keys.
		if (key != 256)
			return false;
		m_7379_();
		return true;
	}

	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	public void m_86600_() {
	}
}
