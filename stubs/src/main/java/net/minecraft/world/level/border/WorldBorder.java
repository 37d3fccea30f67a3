// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.border;

public class WorldBorder {
	private double centerX, centerZ, size = 59999968;
	public double m_6347_() {
		return centerX;
	}
	public double m_6345_() {
		return centerZ;
	}
	public double m_61959_() {
		return size;
	}
	public void m_61917_(double s) {
		size = s;
	}
	public double m_61955_() {
		return centerX - size / 2;
	}
	public double m_61957_() {
		return centerX + size / 2;
	}
	public double m_61956_() {
		return centerZ - size / 2;
	}
	public double m_61958_() {
		return centerZ + size / 2;
	}
}
