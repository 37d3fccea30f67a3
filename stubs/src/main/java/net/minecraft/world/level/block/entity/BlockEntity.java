// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	private BlockState blockState;
	protected Level level;
	protected boolean f_58859_;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos.immutable();
		this.blockState = state;
	}
	public BlockEntityType<?> getType() {
		return type;
	}
	public BlockPos getBlockPos() {
		return worldPosition;
	}
	public BlockState getBlockState() {
		return blockState;
	}
	public void setBlockState(BlockState state) {
		blockState = state;
	}
	public Level getLevel() {
		return level;
	}
	public void setLevel(Level level) {
		this.level = level;
	}
	public void m_142466_(CompoundTag tag) {
	}
	public void load(CompoundTag tag) {
		m_142466_(tag);
	}
	protected void m_183515_(CompoundTag tag) {
	}
	public CompoundTag m_187480_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}
	public CompoundTag saveWithoutMetadata() {
		return m_187480_();
	}
	public CompoundTag m_5995_() {
		return new CompoundTag();
	}
	public Packet<?> m_58483_() {
		return null;
	}
	public void m_6596_() {
	}
	public void setChanged() {
		m_6596_();
	}
	public void m_7651_() {
		f_58859_ = true;
	}
	public void setRemoved() {
		m_7651_();
	}
	public boolean isRemoved() {
		return f_58859_;
	}
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return LazyOptional.empty();
	}
}
