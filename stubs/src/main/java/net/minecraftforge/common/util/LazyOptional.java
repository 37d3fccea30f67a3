// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.common.util;
import java.util.Optional;
import java.util.function.Supplier;
public class LazyOptional<T> {
	private static final LazyOptional<Object> EMPTY = new LazyOptional<>(null);
	private Supplier<? extends T> supplier;
	private T value;
	private LazyOptional(Supplier<? extends T> supplier) {
		this.supplier = supplier;
	}
	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}
	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}
	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}
	public boolean isPresent() {
		return supplier != null;
	}
	public Optional<T> resolve() {
		if (supplier == null)
			return Optional.empty();
		if (value == null)
			value = supplier.get();
		return Optional.ofNullable(value);
	}
	public T orElse(T other) {
		return resolve().orElse(other);
	}
	public void invalidate() {
		if (this != EMPTY) {
			supplier = null;
			value = null;
		}
	}
}
