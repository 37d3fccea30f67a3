// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private final int amplifier;
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier);
	}
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this(effect, duration, amplifier);
	}
	public MobEffect getEffect() {
		return effect;
	}
	public int getDuration() {
		return duration;
	}
	public int getAmplifier() {
		return amplifier;
	}
	public boolean tick(LivingEntity entity) {
		// A duration of -1 ends at once here, while the real instance treats -1 as an infinite
		// effect that never counts down.
		if (duration > 0) {
			if (effect.m_6584_(duration, amplifier))
				effect.m_6742_(entity, amplifier);
			duration--;
		}
		return duration > 0;
	}
}
