// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * Keeps only the display-items generator; the builder's title and icon calls ignore their
 * arguments, unlike Minecraft, which stores them.
 */
public class CreativeModeTab {
	private final DisplayItemsGenerator generator;
	private CreativeModeTab(Builder b) {
		generator = b.generator;
	}
	public static Builder builder() {
		return new Builder();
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
		private DisplayItemsGenerator generator;
		public Builder m_257941_(Component title) {
			return this;
		}
		public Builder m_257737_(Supplier<ItemStack> icon) {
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
