// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
public interface Holder<T> {
	boolean is(ResourceKey<T> key);
	T value();
	class Reference<T> implements Holder<T> {
		private final Registry<T> registry;
		private final ResourceKey<T> key;
		public Reference(Registry<T> registry, ResourceKey<T> key) {
			this.registry = registry;
			this.key = key;
		}
		public ResourceKey<T> key() {
			return key;
		}
		public boolean is(ResourceKey<T> other) {
			return other == key;
		}
		public T value() {
			return registry.m_7745_(key.location());
		}
	}
}
