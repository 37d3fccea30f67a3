// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
	public static class Key extends InputEvent {
	}
}
