// Stand-in for Minecraft 1.20.1, not the real thing.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
	private boolean building;
	private int vertices;

	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		if (building)
			throw new IllegalStateException("Already building!");
		building = true;
		vertices = 0;
	}

	/**
	 * Drops the position; the game's builder writes it into its buffer.
	 */
	public VertexConsumer m_5483_(double x, double y, double z) {
		return this;
	}

	public void m_5752_() {
		vertices++;
	}

	int end() {
		if (!building)
			throw new IllegalStateException("Not building!");
		building = false;
		return vertices;
	}
}
