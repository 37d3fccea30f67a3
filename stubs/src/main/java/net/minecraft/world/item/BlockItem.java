// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	public BlockItem(Block block, Properties properties) {
		super(properties);
		Block.ITEMS_BY_BLOCK.put(block, this);
	}
}
