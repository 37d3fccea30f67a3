// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens;

public class ChatScreen extends Screen {
	public ChatScreen(String initial) {
	}
}
