// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.registries;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	final Supplier<? extends T> supplier;
	T value;
	RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) {
		this.id = id;
		this.supplier = supplier;
	}
	public T get() {
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}
	public ResourceLocation getId() {
		return id;
	}
}
