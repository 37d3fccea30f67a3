// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	public static final BooleanProperty LIT = BooleanProperty.create("lit");
	public static final IntegerProperty LAYERS = IntegerProperty.create("layers", 1, 8);
	public static final IntegerProperty LEVEL_CAULDRON = IntegerProperty.create("level", 1, 3), f_61418_ = LEVEL_CAULDRON;
}
