// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level.border;

public class WorldBorder {
	private double centerX, centerZ, size = 59999968;
	public double getCenterX() {
		return centerX;
	}
	public double m_6347_() {
		return getCenterX();
	}
	public double getCenterZ() {
		return centerZ;
	}
	public double m_6345_() {
		return getCenterZ();
	}
	public void setCenter(double x, double z) {
		centerX = x;
		centerZ = z;
	}
	public double getSize() {
		return size;
	}
	public double m_61959_() {
		return getSize();
	}
	public void setSize(double s) {
		size = s;
	}
	public void m_61917_(double s) {
		setSize(s);
	}
	public double getMinX() {
		return centerX - size / 2;
	}
	public double m_61955_() {
		return getMinX();
	}
	public double getMaxX() {
		return centerX + size / 2;
	}
	public double m_61957_() {
		return getMaxX();
	}
	public double getMinZ() {
		return centerZ - size / 2;
	}
	public double m_61956_() {
		return getMinZ();
	}
	public double getMaxZ() {
		return centerZ + size / 2;
	}
	public double m_61958_() {
		return getMaxZ();
	}
}
