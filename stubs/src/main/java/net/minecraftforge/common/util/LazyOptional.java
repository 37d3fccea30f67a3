// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.common.util;
import java.util.function.Supplier;
public class LazyOptional<T> {
	private static final LazyOptional<Object> EMPTY = new LazyOptional<>();
	private LazyOptional() {
	}
	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		// Drops the supplier, unlike Forge, so nothing resolves.
		return new LazyOptional<>();
	}
	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}
	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}
	public void invalidate() {
	}
}
