// Stand-in for Minecraft 1.20.1, not the real thing.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	public static final VertexFormat f_85814_ = new VertexFormat();
}
