// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
	public LiquidBlock(Properties properties) {
		super(properties);
	}
	public FluidState getFluidState(BlockState state) {
		// Ignores the level property, unlike Minecraft.
		return FluidState.SOURCE;
	}
}
