// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	static final List<KeyMapping> ALL = new ArrayList<>();
	final int key;
	int clicks;

	/**
	 * Name and category are dropped, unlike Minecraft.
	 */
	public KeyMapping(String name, int key, String category) {
		this.key = key;
		ALL.add(this);
	}

	public boolean m_90859_() {
		if (clicks == 0)
			return false;
		clicks--;
		return true;
	}
}
