// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Adds an inventory-backed equipment view, abilities, cooldowns and experience; the UUID is the
 * offline-player name hash rather than a profile id.
 */
public class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu containerMenu;
	public int totalExperience, experienceLevel;
	public float experienceProgress;
	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.eyeHeight = 1.62F;
	}
	public Inventory getInventory() {
		return inventory;
	}
	public Inventory m_150109_() {
		return inventory;
	}
	public Abilities m_150110_() {
		return abilities;
	}
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}
	@Override
	public Component m_5446_() {
		return Component.literal(name);
	}
	@Override
	public String m_6302_() {
		return name;
	}
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.armor.get(slot.ordinal() - 2);
		};
	}
	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.armor.set(slot.ordinal() - 2, stack);
		}
	}
	public boolean m_36356_(ItemStack stack) {
		return inventory.add(stack);
	}
	/**
	 * Ignores traceItem and spawns the item with no throw motion or pickup delay, both of which
	 * Minecraft's drop sets.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.isEmpty())
			return null;
		ItemEntity e = new ItemEntity(level(), getX(), getY() + eyeHeight - 0.3, getZ(), stack);
		level().m_7967_(e);
		return e;
	}
	public void m_5661_(Component message, boolean overlay) {
	}
	public void displayClientMessage(Component message, boolean overlay) {
		m_5661_(message, overlay);
	}
	public void m_6915_() {
		if (containerMenu != null)
			containerMenu.m_6877_(this);
		containerMenu = null;
	}
	public int getXpNeededForNextLevel() {
		return experienceLevel >= 30 ? 112 + (experienceLevel - 30) * 9 : experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
	}
	/**
	 * Has no loop for negative progress, so removing points never lowers the level, as Minecraft's
	 * version does.
	 */
	public void giveExperiencePoints(int xp) {
		experienceProgress += (float) xp / getXpNeededForNextLevel();
		totalExperience = (int) Math.max(0, Math.min((long) totalExperience + xp, Integer.MAX_VALUE));
		while (experienceProgress >= 1.0F) {
			experienceProgress = (experienceProgress - 1.0F) * getXpNeededForNextLevel();
			experienceLevel++;
			experienceProgress /= getXpNeededForNextLevel();
		}
	}
	public void setExperienceLevels(int level) {
		experienceLevel = Math.max(0, level);
	}
	public void setExperiencePoints(int points) {
		float f = getXpNeededForNextLevel();
		experienceProgress = Math.max(0, Math.min(points / f, (f - 1.0F) / f));
	}
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return !abilities.invulnerable && super.m_6469_(source, amount);
	}
	/**
	 * Drops every slot without checking the keepInventory game rule, which Minecraft checks first.
	 */
	@Override
	protected void collectDrops(List<ItemEntity> drops) {
		for (int i = 0; i < inventory.getContainerSize(); i++)
			if (!inventory.getItem(i).isEmpty()) {
				drops.add(new ItemEntity(level(), getX(), getY() + eyeHeight - 0.3, getZ(), inventory.getItem(i)));
				inventory.setItem(i, ItemStack.EMPTY);
			}
	}
	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
