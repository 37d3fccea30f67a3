// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
	private final Camera camera = new Camera();

	public Camera m_109153_() {
		return camera;
	}

	public static ShaderInstance m_172808_() {
		// Always null, while the game returns a shader.
		return null;
	}
}
