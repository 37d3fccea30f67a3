// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
	private BooleanProperty(String name) {
		super(name);
	}
	public static BooleanProperty create(String name) {
		return new BooleanProperty(name);
	}
	public boolean isValid(Boolean v) {
		return v != null;
	}
}
