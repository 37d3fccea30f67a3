// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	protected Button(int x, int y, int width, int height, OnPress onPress) {
		super(x, y, width, height);
		this.onPress = onPress;
	}

	public void m_5691_() {
		onPress.onPress(this);
	}

	/**
	 * The message is discarded here, whereas Minecraft's builder keeps it as the button label.
	 */
	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(onPress);
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final OnPress onPress;
		private int x, y, width = 150, height = 20;

		private Builder(OnPress onPress) {
			this.onPress = onPress;
		}

		public Builder m_252987_(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Button m_253136_() {
			return new Button(x, y, width, height, onPress);
		}
	}
}
