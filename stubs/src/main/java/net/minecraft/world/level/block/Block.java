// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	public static final Map<Block, Item> ITEMS_BY_BLOCK = new HashMap<>();
	private BlockState defaultState = new BlockState(this, Map.of());
	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
	protected final void registerDefaultState(BlockState state) {
		defaultState = state;
	}
	public final BlockState defaultBlockState() {
		return defaultState;
	}
	public final BlockState m_49966_() {
		return defaultBlockState();
	}
	public boolean canBeReplaced(BlockState state) {
		return properties.replaceable;
	}
	public FluidState getFluidState(BlockState state) {
		return FluidState.EMPTY;
	}
	public Item m_5456_() {
		return ITEMS_BY_BLOCK.getOrDefault(this, Items.AIR);
	}
	public String toString() {
		return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
	}
}
