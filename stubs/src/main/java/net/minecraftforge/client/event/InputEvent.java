// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
	public static class Key extends InputEvent {
		private final int key, action;

		public Key(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.action = action;
		}

		public int getKey() {
			return key;
		}

		public int getAction() {
			return action;
		}
	}
}
