// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface Nameable {
	Component m_7755_();
	default Component getName() {
		return m_7755_();
	}
	Component m_5446_();
	default Component getDisplayName() {
		return m_5446_();
	}
}
