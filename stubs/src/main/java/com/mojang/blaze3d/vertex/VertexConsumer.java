// Stand-in for Minecraft 1.20.1, not the real thing.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void m_5752_();
}
