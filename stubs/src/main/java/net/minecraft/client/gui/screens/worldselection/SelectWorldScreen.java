// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SelectWorldScreen extends Screen {
	public SelectWorldScreen(Screen lastScreen) {
		super(Component.m_237115_("selectWorld.title"));
	}
}
