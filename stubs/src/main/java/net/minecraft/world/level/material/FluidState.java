// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.material;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(true), SOURCE = new FluidState(false);
	private final boolean empty;
	private FluidState(boolean empty) {
		this.empty = empty;
	}
	public boolean isEmpty() {
		return empty;
	}
}
