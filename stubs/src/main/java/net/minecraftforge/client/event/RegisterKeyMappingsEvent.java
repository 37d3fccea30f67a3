// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	/**
	 * Does nothing here, unlike Forge, which adds the mapping to the game's key list.
	 */
	public void register(KeyMapping key) {
	}
}
