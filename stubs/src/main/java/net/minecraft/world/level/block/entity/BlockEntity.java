// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
	protected boolean f_58859_;
	public void m_142466_(CompoundTag tag) {
	}
	protected void m_183515_(CompoundTag tag) {
	}
	public CompoundTag m_187480_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}
	public CompoundTag m_5995_() {
		return new CompoundTag();
	}
	public Packet<?> m_58483_() {
		return null;
	}
	/**
	 * Does nothing here, whereas Minecraft marks the chunk as needing a save.
	 */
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
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return LazyOptional.empty();
	}
}
