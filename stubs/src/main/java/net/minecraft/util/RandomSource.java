// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	Random random();
	default int nextInt(int bound) {
		return random().nextInt(bound);
	}
	default int nextInt() {
		return random().nextInt();
	}
	default int nextInt(int min, int max) {
		return min + nextInt(max - min);
	}
	default float nextFloat() {
		return random().nextFloat();
	}
	default double nextDouble() {
		return random().nextDouble();
	}
	default boolean nextBoolean() {
		return random().nextBoolean();
	}
	default double nextGaussian() {
		return random().nextGaussian();
	}
	static RandomSource create() {
		return create(System.nanoTime());
	}
	static RandomSource create(long seed) {
		Random r = new Random(seed);
		return () -> r;
	}
}
