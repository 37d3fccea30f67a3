/*
 * Defines a block with default properties that, as an EntityBlock, builds a fresh
 * IceGraveBlockEntity from the given position and state, giving each ice grave its own block
 * entity.
 */
package solralor.yourline.block;

import solralor.yourline.block.entity.IceGraveBlockEntity;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;

public class IceGraveBlock extends Block implements EntityBlock {
	public IceGraveBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new IceGraveBlockEntity(pos, state);
	}
}
