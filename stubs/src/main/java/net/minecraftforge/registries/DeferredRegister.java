// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.registries;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
public class DeferredRegister<T> {
	private final ForgeRegistry<T> registry;
	private final String modid;
	private final List<RegistryObject<? extends T>> entries = new ArrayList<>();
	private DeferredRegister(ForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}
	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>((ForgeRegistry<B>) registry, modid);
	}
	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(ForgeRegistry.of(key), modid);
	}
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name), sup);
		entries.add(ro);
		return ro;
	}
	public void register(IEventBus bus) {
		// Ignores the bus and queues this for ModLoader.load, where Forge listens on the bus for
		// registry events.
		ModLoader.addRegister(this);
	}
	public ResourceKey<?> getRegistryKey() {
		return registry.key;
	}
	// called by the stand-in loader
	public void registerAll() {
		for (RegistryObject<? extends T> ro : entries)
			fill(ro);
	}
	private <I extends T> void fill(RegistryObject<I> ro) {
		I v = ro.supplier.get();
		registry.register(ro.getId(), v);
		ro.value = v;
	}
}
