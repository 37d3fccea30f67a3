// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null), f_41583_ = EMPTY;
	private final Item item;
	private int count, damage;
	public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	public ItemStack(ItemLike item) {
		this(item, 1);
	}
	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}
	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}
	public Item m_41720_() {
		return getItem();
	}
	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}
	public boolean m_41619_() {
		return isEmpty();
	}
	public int getCount() {
		return isEmpty() ? 0 : count;
	}
	public void setCount(int n) {
		count = n;
	}
	public void grow(int n) {
		count += n;
	}
	public void shrink(int n) {
		count -= n;
	}
	public void m_41774_(int n) {
		shrink(n);
	}
	public int getMaxStackSize() {
		return getItem().getMaxStackSize();
	}
	public int getDamageValue() {
		return damage;
	}
	public int getMaxDamage() {
		return getItem().getMaxDamage();
	}
	public boolean isDamageableItem() {
		return !isEmpty() && getMaxDamage() > 0;
	}
	/**
	 * Adds the full amount with no Unbreaking roll, which Minecraft's version applies before it
	 * adds damage.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (!isDamageableItem() || entity instanceof Player p && p.m_150110_().f_35937_)
			return;
		damage += amount;
		if (damage >= getMaxDamage()) {
			onBroken.accept(entity);
			shrink(1);
			damage = 0;
		}
	}
	public boolean isEnchanted() {
		return !enchantments.isEmpty();
	}
	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack c = new ItemStack(item, count);
		c.damage = damage;
		c.enchantments.putAll(enchantments);
		return c;
	}
	/**
	 * Compares only item, damage and enchantments, not the whole tag as Minecraft does.
	 */
	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && a.damage == b.damage && a.enchantments.equals(b.enchantments);
	}
	/**
	 * Writes Damage and a name-to-level Enchantments map at top level, whereas Minecraft nests
	 * them under tag.
	 */
	public CompoundTag save(CompoundTag tag) {
		tag.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(getItem())));
		tag.m_128405_("Count", getCount());
		tag.m_128405_("Damage", damage);
		CompoundTag ench = new CompoundTag();
		enchantments.forEach((e, l) -> ench.m_128405_(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(e)), l));
		tag.put("Enchantments", ench);
		return tag;
	}
	public static ItemStack of(CompoundTag tag) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id")));
		if (item == null)
			return EMPTY;
		ItemStack s = new ItemStack(item, tag.m_128451_("Count"));
		s.damage = tag.m_128451_("Damage");
		CompoundTag ench = tag.getCompound("Enchantments");
		for (String k : ench.getAllKeys()) {
			Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(k));
			if (e != null)
				s.enchantments.put(e, ench.m_128451_(k));
		}
		return s;
	}
	public String toString() {
		return getCount() + " " + getItem();
	}
}
