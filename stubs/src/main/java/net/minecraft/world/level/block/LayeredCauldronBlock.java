// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LayeredCauldronBlock extends Block {
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;
	public LayeredCauldronBlock(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(LEVEL, 1));
	}
}
