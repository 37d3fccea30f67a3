// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
public interface Registry<T> extends Iterable<T> {
	T m_7745_(ResourceLocation name);
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
	default T get(ResourceLocation name) {
		return m_7745_(name);
	}
	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return m_246971_(key);
	}
}
