// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;

public class OptionsScreen extends Screen {
	public OptionsScreen(Screen lastScreen, Options options) {
	}
}
