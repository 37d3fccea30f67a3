// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
	public final Properties properties;
	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}
	public static class Properties {
		public ToIntFunction<BlockState> lightEmission = s -> 0;
		public boolean isAir, replaceable;
		public static Properties of() {
			return new Properties();
		}
		public Properties lightLevel(ToIntFunction<BlockState> f) {
			lightEmission = f;
			return this;
		}
		public Properties air() {
			isAir = true;
			return this;
		}
		public Properties replaceable() {
			replaceable = true;
			return this;
		}
	}
}
