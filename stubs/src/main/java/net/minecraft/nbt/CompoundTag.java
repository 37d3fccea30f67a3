// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> map = new LinkedHashMap<>();
	public boolean contains(String k) {
		return map.containsKey(k);
	}
	public boolean m_128441_(String k) {
		return contains(k);
	}
	public Set<String> getAllKeys() {
		return map.keySet();
	}
	public void m_128359_(String k, String v) {
		map.put(k, v);
	}
	public void m_128405_(String k, int v) {
		map.put(k, v);
	}
	public void putByte(String k, byte v) {
		map.put(k, (int) v);
	}
	public Tag put(String k, Tag v) {
		map.put(k, v);
		return v;
	}
	public String getString(String k) {
		return map.get(k) instanceof String s ? s : "";
	}
	public String m_128461_(String k) {
		return getString(k);
	}
	public int m_128451_(String k) {
		return map.get(k) instanceof Number n ? n.intValue() : 0;
	}
	public byte getByte(String k) {
		return (byte) m_128451_(k);
	}
	public CompoundTag getCompound(String k) {
		return map.get(k) instanceof CompoundTag c ? c : new CompoundTag();
	}
	/**
	 * Takes no element type here; the real getList also asks for one and gives an empty list when
	 * the stored list holds another type.
	 */
	public ListTag getList(String k) {
		return map.get(k) instanceof ListTag l ? l : new ListTag();
	}
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.map.equals(map);
	}
	public int hashCode() {
		return map.hashCode();
	}
	/**
	 * Gives the Java map's text here, whereas the real CompoundTag prints SNBT text.
	 */
	public String toString() {
		return map.toString();
	}
}
