/*
 * A harmful mob effect with a fixed colour value whose m_6742_ override runs ColdTikProcedure with
 * the affected entity's level and the entity itself. m_6584_ returns true for every duration and
 * amplifier, so its answer never depends on either.
 */
package solralor.yourline.potion;

import solralor.yourline.procedures.ColdTikProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class ColdMobEffect extends MobEffect {
	public ColdMobEffect() {
		super(MobEffectCategory.HARMFUL, -10040065);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ColdTikProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
