// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	protected Property(String name) {
		this.name = name;
	}
	public abstract boolean isValid(T value);
	public String toString() {
		return name;
	}
}
