// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;

public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;
	private final E def;
	private NonNullList(int size, E def) {
		items = new Object[size];
		Arrays.fill(items, def);
		this.def = def;
	}
	public static <E> NonNullList<E> m_122780_(int size, E def) {
		return new NonNullList<>(size, def);
	}
	@SuppressWarnings("unchecked")
	public E get(int i) {
		return (E) items[i];
	}
	public E set(int i, E e) {
		E old = get(i);
		// Null becomes the default here; Minecraft throws on a null element.
		items[i] = e == null ? def : e;
		return old;
	}
	public int size() {
		return items.length;
	}
	public void clear() {
		Arrays.fill(items, def);
	}
}
