// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;

public class SelectWorldScreen extends Screen {
	public SelectWorldScreen(Screen lastScreen) {
	}
}
