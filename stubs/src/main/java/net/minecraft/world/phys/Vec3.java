// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z, f_82479_, f_82480_, f_82481_;
	public Vec3(double x, double y, double z) {
		this.x = f_82479_ = x;
		this.y = f_82480_ = y;
		this.z = f_82481_ = z;
	}
	public double m_7096_() {
		return x;
	}
	public double m_7098_() {
		return y;
	}
	public double m_7094_() {
		return z;
	}
	public Vec3 m_82549_(Vec3 v) {
		return new Vec3(x + v.x, y + v.y, z + v.z);
	}
	public Vec3 m_82490_(double f) {
		return new Vec3(x * f, y * f, z * f);
	}
	public double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}
	public Vec3 m_82541_() {
		double l = length();
		return l < 1.0E-4 ? ZERO : m_82490_(1 / l);
	}
	/**
	 * Compares with ==, so NaN never equals itself, unlike Minecraft's Vec3, which uses
	 * Double.compare.
	 */
	public boolean equals(Object o) {
		return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z;
	}
	public int hashCode() {
		return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z);
	}
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
