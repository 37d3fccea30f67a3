// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SnowLayerBlock extends Block {
	public static final IntegerProperty LAYERS = BlockStateProperties.LAYERS;
	public SnowLayerBlock(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(LAYERS, 1));
	}
	public boolean canBeReplaced(BlockState state) {
		// Only the one-layer rule applies here; the real block also lets a snow item stack onto
		// layers below eight.
		return state.getValue(LAYERS) == 1;
	}
}
