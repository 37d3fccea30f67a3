// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
	public final int min, max;
	private IntegerProperty(String name, int min, int max) {
		super(name);
		this.min = min;
		this.max = max;
	}
	/**
	 * No bounds check, unlike Minecraft's create.
	 */
	public static IntegerProperty create(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}
	public boolean isValid(Integer v) {
		return v >= min && v <= max;
	}
}
