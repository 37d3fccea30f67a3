// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag getCompound(int i) {
		return get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}
}
