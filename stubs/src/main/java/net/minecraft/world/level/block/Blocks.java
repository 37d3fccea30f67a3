// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().air().replaceable()));
	public static final Block STONE = register("stone", new Block(Properties.of()));
	public static final Block FIRE = register("fire", new Block(Properties.of().replaceable().lightLevel(s -> 15)));
	public static final Block SNOW = register("snow", new SnowLayerBlock(Properties.of()));
	public static final Block SNOW_BLOCK = register("snow_block", new Block(Properties.of()));
	public static final Block BLUE_ICE = register("blue_ice", new Block(Properties.of()));
	public static final Block WATER = register("water", new LiquidBlock(Properties.of().replaceable()));
	public static final Block CAMPFIRE = register("campfire", new CampfireBlock(Properties.of().lightLevel(s -> s.getValue(CampfireBlock.LIT) ? 15 : 0)));
	public static final Block TORCH = register("torch", new Block(Properties.of().lightLevel(s -> 14)));
	public static final Block f_50256_ = register("cauldron", new Block(Properties.of()));
	public static final Block f_152476_ = register("water_cauldron", new LayeredCauldronBlock(Properties.of()));
	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
