// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.registries;
import net.minecraft.resources.ResourceLocation;
public interface IForgeRegistry<V> extends Iterable<V> {
	V getValue(ResourceLocation key);
	ResourceLocation getKey(V value);
	void register(ResourceLocation key, V value);
	boolean containsKey(ResourceLocation key);
}
