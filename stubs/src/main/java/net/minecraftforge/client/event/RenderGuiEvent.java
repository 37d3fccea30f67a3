// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

// posted once a frame, after the whole HUD
public abstract class RenderGuiEvent extends Event {
	public static class Post extends RenderGuiEvent {
	}
}
