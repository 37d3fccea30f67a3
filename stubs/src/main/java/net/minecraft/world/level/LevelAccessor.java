// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	BlockState getBlockState(BlockPos pos);
	BlockState m_8055_(BlockPos pos);
	boolean setBlock(BlockPos pos, BlockState state, int flags);
	boolean m_7731_(BlockPos pos, BlockState state, int flags);
	BlockEntity getBlockEntity(BlockPos pos);
	boolean isClientSide();
	boolean m_5776_();
	RandomSource getRandom();
	default RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}
	default RegistryAccess registryAccess() {
		return m_9598_();
	}
}
