// Stand-in for Minecraft 1.20.1, not the real thing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	/**
	 * Every method is empty here; Minecraft changes render state.
	 */
	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void setShader(Supplier<ShaderInstance> shader) {
	}

	public static void disableCull() {
	}

	public static void enableCull() {
	}

	public static void setShaderColor(float r, float g, float b, float a) {
	}
}
