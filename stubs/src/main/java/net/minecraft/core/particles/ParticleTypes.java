// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123810_ = new SimpleParticleType();
	public static final SimpleParticleType f_123760_ = new SimpleParticleType();
	public static final SimpleParticleType f_123777_ = new SimpleParticleType();
}
