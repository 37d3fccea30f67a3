// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.Vec3;

public class Camera {
	public Vec3 m_90583_() {
		LocalPlayer p = Minecraft.m_91087_().f_91074_;
		return p == null ? new Vec3(0, 0, 0) : p.m_20299_(1f);
	}
}
