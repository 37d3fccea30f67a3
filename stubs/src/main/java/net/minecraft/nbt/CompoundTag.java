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
	public boolean contains(String k, int type) {
		return map.containsKey(k);
	}
	public Set<String> getAllKeys() {
		return map.keySet();
	}
	public void remove(String k) {
		map.remove(k);
	}
	public boolean isEmpty() {
		return map.isEmpty();
	}
	public void putString(String k, String v) {
		map.put(k, v);
	}
	public void m_128359_(String k, String v) {
		putString(k, v);
	}
	public void putInt(String k, int v) {
		map.put(k, v);
	}
	public void m_128405_(String k, int v) {
		putInt(k, v);
	}
	public void putByte(String k, byte v) {
		map.put(k, (int) v);
	}
	public void putLong(String k, long v) {
		map.put(k, v);
	}
	public void putDouble(String k, double v) {
		map.put(k, v);
	}
	public void putBoolean(String k, boolean v) {
		map.put(k, v ? 1 : 0);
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
	public int getInt(String k) {
		return map.get(k) instanceof Number n ? n.intValue() : 0;
	}
	public int m_128451_(String k) {
		return getInt(k);
	}
	public byte getByte(String k) {
		return (byte) getInt(k);
	}
	public long getLong(String k) {
		return map.get(k) instanceof Number n ? n.longValue() : 0;
	}
	public double getDouble(String k) {
		return map.get(k) instanceof Number n ? n.doubleValue() : 0;
	}
	public boolean getBoolean(String k) {
		return getInt(k) != 0;
	}
	public CompoundTag getCompound(String k) {
		return map.get(k) instanceof CompoundTag c ? c : new CompoundTag();
	}
	public ListTag getList(String k, int type) {
		return map.get(k) instanceof ListTag l ? l : new ListTag();
	}
	public Tag get(String k) {
		return map.get(k) instanceof Tag t ? t : null;
	}
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		map.forEach((k, v) -> c.map.put(k, v instanceof Tag t ? t.copy() : v));
		return c;
	}
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.map.equals(map);
	}
	public int hashCode() {
		return map.hashCode();
	}
	public String toString() {
		return map.toString();
	}
}
