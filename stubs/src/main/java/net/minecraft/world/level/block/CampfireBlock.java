// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CampfireBlock extends Block {
	public static final BooleanProperty LIT = BlockStateProperties.LIT;
	public CampfireBlock(Properties properties) {
		super(properties);
		// Only LIT is set; the real campfire state also holds facing, signal-fire and waterlogged
		// values.
		registerDefaultState(defaultBlockState().setValue(LIT, true));
	}
}
