// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
public interface Registry<T> {
	T m_7745_(ResourceLocation name);
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
