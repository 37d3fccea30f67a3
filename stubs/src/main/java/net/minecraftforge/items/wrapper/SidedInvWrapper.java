// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.items.wrapper;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
// the slots of one face of a WorldlyContainer
public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final WorldlyContainer inv;
	protected final Direction side;
	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}
	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
		LazyOptional<IItemHandlerModifiable>[] ret = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			Direction side = sides[i];
			ret[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
		}
		return ret;
	}
	private int slot(int i) {
		return inv.m_7071_(side)[i];
	}
	public int getSlots() {
		return inv.m_7071_(side).length;
	}
	public ItemStack getStackInSlot(int i) {
		return inv.getItem(slot(i));
	}
	public void setStackInSlot(int i, ItemStack stack) {
		inv.setItem(slot(i), stack);
	}
	public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
		ItemStack cur = inv.getItem(slot(i));
		if (stack.isEmpty() || !inv.m_7155_(slot(i), stack, side) || !cur.isEmpty() && !ItemStack.isSameItemSameTags(cur, stack))
			return stack;
		int n = Math.min(Math.min(stack.getMaxStackSize(), inv.getMaxStackSize()) - cur.getCount(), stack.getCount());
		if (n <= 0)
			return stack;
		if (!simulate) {
			ItemStack put = stack.copy();
			put.setCount(cur.getCount() + n);
			inv.setItem(slot(i), put);
		}
		ItemStack rest = stack.copy();
		rest.setCount(stack.getCount() - n);
		return rest.getCount() == 0 ? ItemStack.EMPTY : rest;
	}
	public ItemStack extractItem(int i, int amount, boolean simulate) {
		ItemStack cur = inv.getItem(slot(i));
		if (amount <= 0 || cur.isEmpty() || !inv.m_7157_(slot(i), cur, side))
			return ItemStack.EMPTY;
		ItemStack out = cur.copy();
		out.setCount(Math.min(amount, cur.getCount()));
		if (!simulate) {
			ItemStack left = cur.copy();
			left.setCount(cur.getCount() - out.getCount());
			inv.setItem(slot(i), left.getCount() == 0 ? ItemStack.EMPTY : left);
		}
		return out;
	}
	public int getSlotLimit(int i) {
		return inv.getMaxStackSize();
	}
	public boolean isItemValid(int i, ItemStack stack) {
		return inv.m_7155_(slot(i), stack, side);
	}
}
