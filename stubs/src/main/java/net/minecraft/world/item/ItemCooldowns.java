// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> remaining = new HashMap<>();
	public boolean m_41519_(Item item) {
		return remaining.containsKey(item);
	}
	public void m_41524_(Item item, int ticks) {
		remaining.put(item, ticks);
	}
	public void tick() {
		remaining.replaceAll((i, t) -> t - 1);
		remaining.values().removeIf(t -> t <= 0);
	}
}
