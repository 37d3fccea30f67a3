/*
 * A block type with default properties and no behaviour beyond what Block provides.
 */
package solralor.yourline.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.Block;

public class VoidBlockBlock extends Block {
	public VoidBlockBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
