// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps position, rotation, name, freeze and fire time in plain fields, with no synced data or
 * movement.
 */
public class Entity {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	protected float eyeHeight = 0.85F;
	protected UUID uuid = UUID.randomUUID();
	private Component customName;
	private int ticksFrozen, remainingFireTicks;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}
	public EntityType<?> getType() {
		return type;
	}
	public Level level() {
		return level;
	}
	public Level m_9236_() {
		return level;
	}
	public void setLevel(Level level) {
		this.level = level;
	}
	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public double getX() {
		return x;
	}
	public double getY() {
		return y;
	}
	public double getZ() {
		return z;
	}
	public double m_20185_() {
		return x;
	}
	public double m_20186_() {
		return y;
	}
	public double m_20189_() {
		return z;
	}
	public int getBlockX() {
		return (int) Math.floor(x);
	}
	public int getBlockZ() {
		return (int) Math.floor(z);
	}
	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}
	public BlockPos m_20183_() {
		return blockPosition();
	}
	public UUID getUUID() {
		return uuid;
	}
	public UUID m_20148_() {
		return uuid;
	}
	public Component m_5446_() {
		return customName != null ? customName : Component.translatable("entity.minecraft." + type.name);
	}
	public String m_6302_() {
		return uuid.toString();
	}
	public Component getCustomName() {
		return customName;
	}
	public void m_6593_(Component name) {
		customName = name;
	}
	/**
	 * Empty body, unlike Minecraft, which stores name visibility in the entity's synced data.
	 */
	public void m_20340_(boolean visible) {
	}
	public float getYRot() {
		return yRot;
	}
	public void setYRot(float r) {
		yRot = r;
	}
	public float getXRot() {
		return xRot;
	}
	public void setXRot(float r) {
		xRot = r;
	}
	/**
	 * Ignores the partial tick and uses the current position, whereas Minecraft interpolates from
	 * the previous position.
	 */
	public Vec3 m_20299_(float partial) {
		return new Vec3(x, y + eyeHeight, z);
	}
	public Vec3 m_20154_() {
		double f = Math.toRadians(xRot), g = Math.toRadians(-yRot);
		return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
	}
	/**
	 * Steps along the look ray every 0.01 blocks instead of doing Minecraft's exact block clip.
	 */
	public HitResult m_19907_(double distance, float partial, boolean fluids) {
		Vec3 eye = m_20299_(partial), look = m_20154_();
		for (double d = 0; d <= distance; d += 0.01) {
			Vec3 p = eye.m_82549_(look.m_82490_(d));
			BlockPos bp = BlockPos.containing(p.x, p.y, p.z);
			BlockState st = level.getBlockState(bp);
			if (!st.isAir() && (fluids || level.getFluidState(bp).isEmpty()))
				return new BlockHitResult(false, bp);
		}
		Vec3 end = eye.m_82549_(look.m_82490_(distance));
		return new BlockHitResult(true, BlockPos.containing(end.x, end.y, end.z));
	}
	public Direction m_6350_() {
		Direction[] h = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
		return h[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}
	public void m_146917_(int ticks) {
		ticksFrozen = ticks;
	}
	public int getTicksFrozen() {
		return ticksFrozen;
	}
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}
	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}
	protected DamageSource damageSource(ResourceKey<DamageType> key) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.DAMAGE_TYPE).m_246971_(key));
	}
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}
	public void tick() {
		if (remainingFireTicks > 0 && remainingFireTicks-- % 20 == 0)
			m_6469_(damageSource(DamageTypes.ON_FIRE), 1.0F);
	}
}
