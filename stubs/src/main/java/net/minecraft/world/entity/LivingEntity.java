// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/**
 * Keeps health, effects and equipment in plain maps, with no attributes, armour or synced data.
 */
public class LivingEntity extends Entity {
	private float health = 20.0F, lastHurt;
	public int invulnerableTime;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public boolean f_20911_;
	public int swingTime;
	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}
	public float getHealth() {
		return health;
	}
	/**
	 * Always 20 here, whereas Minecraft reads the max health attribute.
	 */
	public float getMaxHealth() {
		return 20.0F;
	}
	public void m_21153_(float h) {
		health = Math.max(0, Math.min(h, getMaxHealth()));
	}
	public void setHealth(float h) {
		m_21153_(h);
	}
	public boolean isDeadOrDying() {
		return health <= 0;
	}
	public boolean m_7292_(MobEffectInstance e) {
		MobEffectInstance old = effects.get(e.getEffect());
		if (old != null && (e.getAmplifier() < old.getAmplifier()
				|| e.getAmplifier() == old.getAmplifier() && e.getDuration() <= old.getDuration()))
			return false;
		effects.put(e.getEffect(), e);
		return true;
	}
	public boolean addEffect(MobEffectInstance e) {
		return m_7292_(e);
	}
	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}
	public MobEffectInstance getEffect(MobEffect effect) {
		return effects.get(effect);
	}
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}
	public ItemStack getItemInHand(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}
	/**
	 * Empty body, unlike Minecraft, which sends the item-break animation to watching players.
	 */
	public void m_21166_(EquipmentSlot slot) {
	}
	/**
	 * Damage here skips the armour, resistance and absorption that Minecraft applies before it
	 * lowers health.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (isDeadOrDying())
			return false;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			m_21153_(health - (amount - lastHurt));
		} else {
			invulnerableTime = 20;
			m_21153_(health - amount);
		}
		lastHurt = amount;
		if (isDeadOrDying())
			m_6667_(source);
		return true;
	}
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		List<ItemEntity> drops = new ArrayList<>();
		collectDrops(drops);
		LivingDropsEvent e = new LivingDropsEvent(this, drops);
		if (!MinecraftForge.EVENT_BUS.post(e))
			for (ItemEntity d : e.getDrops())
				level().m_7967_(d);
	}
	protected void collectDrops(List<ItemEntity> drops) {
	}
	@Override
	public void tick() {
		super.tick();
		if (invulnerableTime > 0)
			invulnerableTime--;
		for (MobEffectInstance e : new ArrayList<>(effects.values()))
			if (!e.tick(this))
				effects.remove(e.getEffect(), e);
		if (f_20911_ && ++swingTime >= 6) {
			swingTime = 0;
			f_20911_ = false;
		}
	}
}
