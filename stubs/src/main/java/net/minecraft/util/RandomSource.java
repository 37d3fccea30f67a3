// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	Random random();
	default int nextInt(int bound) {
		return random().nextInt(bound);
	}
	static RandomSource create() {
		Random r = new Random(System.nanoTime());
		return () -> r;
	}
}
