// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;

public class JoinMultiplayerScreen extends Screen {
	public JoinMultiplayerScreen(Screen lastScreen) {
	}
}
