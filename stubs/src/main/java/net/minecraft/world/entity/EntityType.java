// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers a few types; ITEM has no factory, so its create gives null, unlike Minecraft, whose
 * item type builds an ItemEntity.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Mob> PIG = reg("pig", Mob::new), COW = reg("cow", Mob::new),
			CHICKEN = reg("chicken", Mob::new), SHEEP = reg("sheep", Mob::new), RABBIT = reg("rabbit", Mob::new);
	public static final EntityType<Player> PLAYER = reg("player", null);
	public static final EntityType<ItemEntity> ITEM = reg("item", null);
	final String name;
	private final BiFunction<EntityType<T>, Level, T> factory;
	private EntityType(String name, BiFunction<EntityType<T>, Level, T> factory) {
		this.name = name;
		this.factory = factory;
	}
	private static <T extends Entity> EntityType<T> reg(String name, BiFunction<EntityType<T>, Level, T> factory) {
		EntityType<T> t = new EntityType<>(name, factory);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), t);
		return t;
	}
	public T create(Level level) {
		return factory == null ? null : factory.apply(this, level);
	}
	public String toString() {
		return name;
	}
}
