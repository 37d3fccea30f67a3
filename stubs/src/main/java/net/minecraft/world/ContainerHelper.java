// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).isEmpty()) {
				CompoundTag c = new CompoundTag();
				c.putByte("Slot", (byte) i);
				items.get(i).save(c);
				list.add(c);
			}
		}
		tag.put("Items", list);
		return tag;
	}
	public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
		ListTag list = tag.getList("Items");
		for (int i = 0; i < list.size(); i++) {
			CompoundTag c = list.getCompound(i);
			int slot = c.getByte("Slot") & 255;
			if (slot < items.size())
				items.set(slot, ItemStack.of(c));
		}
	}
}
