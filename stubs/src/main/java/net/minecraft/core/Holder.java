// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
public interface Holder<T> {
	boolean is(ResourceKey<T> key);
	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		public Reference(ResourceKey<T> key) {
			this.key = key;
		}
		public boolean is(ResourceKey<T> other) {
			return other == key;
		}
	}
}
