// Stand-in for Minecraft 1.20.1, not the real thing.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	/**
	 * Entries hold only a translation, unlike Minecraft's pose and normal matrices.
	 */
	private final Deque<double[]> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new double[3]);
	}

	public void pushPose() {
		stack.push(stack.peek().clone());
	}

	public void m_85836_() {
		pushPose();
	}

	public void popPose() {
		stack.pop();
	}

	public void m_85849_() {
		popPose();
	}

	public void translate(double x, double y, double z) {
		double[] t = stack.peek();
		t[0] += x;
		t[1] += y;
		t[2] += z;
	}

	public void m_252880_(float x, float y, float z) {
		translate(x, y, z);
	}

	public boolean clear() {
		return stack.size() == 1;
	}
}
