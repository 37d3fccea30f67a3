// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator generator;
	private CreativeModeTab(Builder b) {
		displayName = b.displayName;
		icon = b.icon;
		generator = b.generator;
	}
	public static Builder builder() {
		return new Builder();
	}
	public Component getDisplayName() {
		return displayName;
	}
	public ItemStack getIconItem() {
		return icon == null ? ItemStack.EMPTY : icon.get();
	}
	public List<ItemStack> getDisplayItems() {
		List<ItemStack> list = new ArrayList<>();
		if (generator != null)
			generator.accept(new ItemDisplayParameters(), list::add);
		return list;
	}
	public static class ItemDisplayParameters {
	}
	public interface Output {
		void accept(ItemStack stack);
		default void m_246326_(ItemLike item) {
			accept(new ItemStack(item));
		}
	}
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}
	public static class Builder {
		private Component displayName = Component.literal("");
		private Supplier<ItemStack> icon;
		private DisplayItemsGenerator generator;
		public Builder m_257941_(Component title) {
			displayName = title;
			return this;
		}
		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}
		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}
		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}
}
