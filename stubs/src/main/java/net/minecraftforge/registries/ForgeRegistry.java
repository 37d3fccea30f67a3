// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.registries;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
/**
 * Serves as both Forge and vanilla registry, while in Forge vanilla access goes through a separate
 * wrapper.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new ConcurrentHashMap<>();
	public final ResourceKey<?> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
	private ForgeRegistry(ResourceKey<?> key) {
		this.key = key;
	}
	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> of(ResourceKey<?> key) {
		return (ForgeRegistry<V>) ALL.computeIfAbsent(key, ForgeRegistry::new);
	}
	public V getValue(ResourceLocation name) {
		return values.get(name);
	}
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}
	/**
	 * No freeze check, while Forge rejects registrations once its registries are frozen.
	 */
	public synchronized void register(ResourceLocation name, V value) {
		if (values.containsKey(name))
			throw new IllegalStateException("Duplicate registration " + name + " in " + key.location());
		values.put(name, value);
		keys.put(value, name);
	}
	public boolean containsKey(ResourceLocation name) {
		return values.containsKey(name);
	}
	public Iterator<V> iterator() {
		return values.values().iterator();
	}
	public V m_7745_(ResourceLocation name) {
		return getValue(name);
	}
	public Holder.Reference<V> m_246971_(ResourceKey<V> key) {
		return new Holder.Reference<>(key);
	}
}
