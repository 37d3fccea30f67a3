/*
 * Defines a plain block with default properties that, as an EntityBlock, creates a new
 * CoalGraveBlockEntity from the position and block state it is given, so each placed coal grave
 * carries its own block entity.
 */
package solralor.yourline.block;

import solralor.yourline.block.entity.CoalGraveBlockEntity;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;

public class CoalGraveBlock extends Block implements EntityBlock {
	public CoalGraveBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CoalGraveBlockEntity(pos, state);
	}
}
