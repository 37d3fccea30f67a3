// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class ChatScreen extends Screen {
	public ChatScreen(String initial) {
		super(Component.m_237115_("chat_screen.title"));
	}
}
