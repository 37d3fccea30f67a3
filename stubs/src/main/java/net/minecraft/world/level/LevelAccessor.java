// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public interface LevelAccessor {
	default RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}
}
