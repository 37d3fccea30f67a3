// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class ScreenEvent extends Event {
	private final Screen screen;

	protected ScreenEvent(Screen screen) {
		this.screen = screen;
	}

	public Screen getScreen() {
		return screen;
	}

	public static abstract class Init extends ScreenEvent {
		protected Init(Screen screen) {
			super(screen);
		}

		public List<GuiEventListener> getListenersList() {
			return Collections.unmodifiableList(getScreen().m_6702_());
		}

		public void addListener(GuiEventListener listener) {
			getScreen().m_142416_(listener);
		}

		public void removeListener(GuiEventListener listener) {
			getScreen().removeWidget(listener);
		}

		public static class Post extends Init {
			public Post(Screen screen) {
				super(screen);
			}
		}
	}

	public static abstract class Render extends ScreenEvent {
		private final GuiGraphics guiGraphics;
		private final int mouseX, mouseY;

		protected Render(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY) {
			super(screen);
			this.guiGraphics = guiGraphics;
			this.mouseX = mouseX;
			this.mouseY = mouseY;
		}

		public GuiGraphics getGuiGraphics() {
			return guiGraphics;
		}

		public int getMouseX() {
			return mouseX;
		}

		public int getMouseY() {
			return mouseY;
		}

		@Cancelable
		public static class Pre extends Render {
			/**
			 * Drops partialTick, which Forge keeps and returns from getPartialTick.
			 */
			public Pre(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				super(screen, guiGraphics, mouseX, mouseY);
			}
		}

		public static class Post extends Render {
			public Post(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				super(screen, guiGraphics, mouseX, mouseY);
			}
		}
	}
}
