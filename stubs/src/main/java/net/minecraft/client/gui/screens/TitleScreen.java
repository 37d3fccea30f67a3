// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
	@Override
	protected void m_7856_() {
		// Only these four buttons are added; the game's title screen has more, such as the realms
		// button.
		int x = f_96543_ / 2 - 100, y = f_96544_ / 4 + 48;
		add("menu.singleplayer", x, y, 200, b -> f_96541_.m_91152_(new SelectWorldScreen(this)));
		add("menu.multiplayer", x, y + 24, 200, b -> f_96541_.m_91152_(new JoinMultiplayerScreen(this)));
		add("menu.options", x, y + 84, 98, b -> f_96541_.m_91152_(new OptionsScreen(this, f_96541_.f_91066_)));
		add("menu.quit", x + 102, y + 84, 98, b -> f_96541_.m_91395_());
	}

	private void add(String key, int x, int y, int w, Button.OnPress onPress) {
		m_142416_(Button.m_253074_(Component.m_237115_(key), onPress).m_252987_(x, y, w, 20).m_253136_());
	}
}
