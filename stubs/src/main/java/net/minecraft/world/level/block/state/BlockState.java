// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}
	public Block getBlock() {
		return block;
	}
	public Block m_60734_() {
		return getBlock();
	}
	public boolean is(Block b) {
		return block == b;
	}
	public boolean isAir() {
		return block.properties.isAir;
	}
	public boolean canBeReplaced() {
		return block.canBeReplaced(this);
	}
	public FluidState getFluidState() {
		return block.getFluidState(this);
	}
	public int getLightEmission() {
		return block.properties.lightEmission.applyAsInt(this);
	}
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> p) {
		if (!values.containsKey(p))
			throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block);
		return (T) values.get(p);
	}
	public <T extends Comparable<T>> T m_61143_(Property<T> p) {
		return getValue(p);
	}
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V v) {
		if (!p.isValid(v))
			throw new IllegalArgumentException("Cannot set property " + p + " to " + v + " on " + block);
		// Unlike Minecraft, a property the block lacks is added rather than rejected, and each
		// call makes a new state instead of returning a shared one.
		Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
		m.put(p, v);
		return new BlockState(block, m);
	}
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) {
		return setValue(p, v);
	}
	public boolean equals(Object o) {
		return o instanceof BlockState s && s.block == block && s.values.equals(values);
	}
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}
	public String toString() {
		return block + (values.isEmpty() ? "" : values.toString());
	}
}
