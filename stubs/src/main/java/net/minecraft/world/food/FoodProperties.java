// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.food;

public class FoodProperties {
	public static class Builder {
		public Builder m_38760_(int n) {
			return this;
		}
		public Builder m_38758_(float s) {
			return this;
		}
		public Builder m_38765_() {
			return this;
		}
		public Builder m_38757_() {
			return this;
		}
		/**
		 * Returns empty properties because no builder step stores its argument; the real builder
		 * carries every value into what it builds.
		 */
		public FoodProperties m_38767_() {
			return new FoodProperties();
		}
	}
}
