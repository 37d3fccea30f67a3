// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistry;
public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
		return ForgeRegistry.of(key);
	}
}
