// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.food;

public class FoodProperties {
	public final int nutrition;
	public final float saturationModifier;
	public final boolean canAlwaysEat, isMeat;
	FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat, boolean isMeat) {
		this.nutrition = nutrition;
		this.saturationModifier = saturationModifier;
		this.canAlwaysEat = canAlwaysEat;
		this.isMeat = isMeat;
	}
	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean canAlwaysEat, isMeat;
		public Builder m_38760_(int n) {
			nutrition = n;
			return this;
		}
		public Builder m_38758_(float s) {
			saturationModifier = s;
			return this;
		}
		public Builder m_38765_() {
			canAlwaysEat = true;
			return this;
		}
		public Builder m_38757_() {
			isMeat = true;
			return this;
		}
		public FoodProperties m_38767_() {
			return new FoodProperties(nutrition, saturationModifier, canAlwaysEat, isMeat);
		}
	}
}
