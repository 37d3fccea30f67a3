// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * Stores 36 main, 4 armour and 1 offhand slots; add fills matching stacks and then empty slots in
 * index order, without Minecraft's preference for the selected and offhand slots.
 */
public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.m_122780_(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.m_122780_(1, ItemStack.EMPTY);
	public final Player player;
	public int selected;
	public Inventory(Player player) {
		this.player = player;
	}
	public int getContainerSize() {
		return 41;
	}
	public ItemStack getItem(int i) {
		return i < 36 ? items.get(i) : i < 40 ? armor.get(i - 36) : offhand.get(0);
	}
	public void setItem(int i, ItemStack stack) {
		if (i < 36)
			items.set(i, stack);
		else if (i < 40)
			armor.set(i - 36, stack);
		else
			offhand.set(0, stack);
	}
	public ItemStack getSelected() {
		return items.get(selected);
	}
	public void clearContent() {
		items.clear();
		armor.clear();
		offhand.clear();
	}
	public boolean m_36054_(ItemStack s) {
		if (s.isEmpty())
			return false;
		for (int i = 0; i < 36 && !s.isEmpty(); i++) {
			ItemStack t = items.get(i);
			if (!t.isEmpty() && ItemStack.isSameItemSameTags(t, s) && t.getCount() < t.getMaxStackSize()) {
				int n = Math.min(s.getCount(), t.getMaxStackSize() - t.getCount());
				t.grow(n);
				s.shrink(n);
			}
		}
		for (int i = 0; i < 36 && !s.isEmpty(); i++)
			if (items.get(i).isEmpty()) {
				ItemStack c = s.copy();
				c.setCount(Math.min(s.getCount(), s.getMaxStackSize()));
				items.set(i, c);
				s.shrink(c.getCount());
			}
		if (!s.isEmpty() && player.m_150110_().f_35937_)
			s.setCount(0);
		return s.isEmpty();
	}
	public boolean add(ItemStack stack) {
		return m_36054_(stack);
	}
}
