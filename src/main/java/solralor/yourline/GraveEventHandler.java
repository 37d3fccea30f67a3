/*
 * Turns a player's death into a grave block that keeps their items and experience, and lets only
 * the owner take them back. On death, while graves are enabled, the damage type picks an ice, coal
 * or soul sand grave. fillGraveFromPlayer copies the inventory and records the owner, experience
 * and cause, and then the player's inventory and experience are zeroed. Breaking a grave is
 * cancelled for anyone but its owner; the owner receives the items and experience, and the block
 * is removed.
 */
package solralor.yourline;

import solralor.yourline.block.entity.CoalGraveBlockEntity;
import solralor.yourline.block.entity.IceGraveBlockEntity;
import solralor.yourline.block.entity.SoulSandGraveBlockEntity;
import solralor.yourline.init.YourlineModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GraveEventHandler {

    // place a grave holding the player's items on death
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onPlayerDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();

        if (!(entity instanceof ServerPlayer player)) return;

        Level level = player.level();
        if (level.isClientSide()) return;

        // if grave spawning disabled, skip grave creation
        if (!Graves.GRAVE_ENABLED) return;

        DamageSource source = event.getSource();
        BlockPos pos = player.blockPosition();
        // If the death spot holds a solid, non-replaceable block, the grave moves one block up.
        // Only that one step is taken, and setBlock overwrites whatever is there.
        if (!level.getBlockState(pos).isAir() && !level.getBlockState(pos).canBeReplaced()) {
            pos = pos.above();
        }

        // Freezing is tested before fire, so a source matching both gets an ice grave; every other
        // cause gets the soul sand grave.
        if (isFreezingDeath(source)) {
            // place ice grave
            level.setBlock(pos, YourlineModBlocks.ICE_GRAVE.get().defaultBlockState(), 3);
            // The block entity is read back after placement, and the instanceof check skips
            // filling if it is not the expected type.
            BlockEntity be = level.getBlockEntity(pos);
            if (be instanceof IceGraveBlockEntity ice) {
                fillGraveFromPlayer(ice, player, "freezing");
            }
        } else if (isFireDeath(source)) {
            // place fire grave
            level.setBlock(pos, YourlineModBlocks.COAL_GRAVE.get().defaultBlockState(), 3);
            BlockEntity be = level.getBlockEntity(pos);
            if (be instanceof CoalGraveBlockEntity coal) {
                fillGraveFromPlayer(coal, player, "fire");
            }
        } else {
            // place other grave for other types of death
            level.setBlock(pos, YourlineModBlocks.SOUL_SAND_GRAVE.get().defaultBlockState(), 3);
            BlockEntity be = level.getBlockEntity(pos);
            if (be instanceof SoulSandGraveBlockEntity sand) {
                fillGraveFromPlayer(sand, player, "other");
            }
        }

        // clear player items
        player.getInventory().clearContent();
        // reset XP
        try {
            // Experience is zeroed only after fillGraveFromPlayer has stored totalExperience in
            // the grave.
            player.setExperienceLevels(0);
            player.setExperiencePoints(0);
        } catch (NoSuchMethodError ignored) {
        }
    }

    /**
     * For the first min(grave size, inventory size) slots, copies slot i of the player's inventory
     * into slot i of the grave, leaving empty slots alone. Copies are stored because the inventory
     * is cleared right after this returns. For whichever of the three grave types this is, it
     * stores the owner UUID, total experience and reason, then calls setChanged so the data is
     * saved.
     */
    private static void fillGraveFromPlayer(RandomizableContainerBlockEntity grave, ServerPlayer player, String reason) {
        if (grave == null) return;
        int max = Math.min(grave.getContainerSize(), player.getInventory().getContainerSize());
        for (int i = 0; i < max; i++) {
            var stack = player.getInventory().getItem(i);
            if (!stack.isEmpty()) {
                grave.setItem(i, stack.copy());
            }
        }

        // store owner UUID and xp and death reason on block entity
        if (grave instanceof IceGraveBlockEntity g) {
            g.setOwnerUUID(player.getUUID());
            try {
                g.setPlayerXP(player.totalExperience);
            } catch (Throwable ignored) {
            }
            g.setDeathReason(reason);
            g.setChanged();
        }
        if (grave instanceof CoalGraveBlockEntity g) {
            g.setOwnerUUID(player.getUUID());
            try {
                g.setPlayerXP(player.totalExperience);
            } catch (Throwable ignored) {
            }
            g.setDeathReason(reason);
            g.setChanged();
        }
        if (grave instanceof SoulSandGraveBlockEntity g) {
            g.setOwnerUUID(player.getUUID());
            try {
                g.setPlayerXP(player.totalExperience);
            } catch (Throwable ignored) {
            }
            g.setDeathReason(reason);
            g.setChanged();
        }
    }

    private static boolean isFreezingDeath(DamageSource source) {
        return source.is(DamageTypes.FREEZE);
    }

    private static boolean isFireDeath(DamageSource source) {
        return source.is(DamageTypes.ON_FIRE) || source.is(DamageTypes.IN_FIRE) && !source.is(DamageTypes.LAVA);
    }

    // pick up grave by owner behavior
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Level world = (Level) event.getLevel();
        if (world.isClientSide()) return;

        BlockPos pos = event.getPos();
        BlockEntity be = world.getBlockEntity(pos);
        Player player = event.getPlayer();

        // Quick check: is it our grave?
        if (!(be instanceof CoalGraveBlockEntity) && !(be instanceof IceGraveBlockEntity) && !(be instanceof SoulSandGraveBlockEntity)) {
            // Any other block breaks as usual.
            return;
        }

        // If no player, just remove the block
        if (player == null) {
            // With no player attached, the grave is removed without handing anything over.
            world.removeBlock(pos, false);
            return;
        }

        // Get owner UUID from grave
        String ownerUUID = "";
        if (be instanceof CoalGraveBlockEntity cb) {
            ownerUUID = cb.getOwnerUUID();
        } else if (be instanceof IceGraveBlockEntity ib) {
            ownerUUID = ib.getOwnerUUID();
        } else if (be instanceof SoulSandGraveBlockEntity sb) {
            ownerUUID = sb.getOwnerUUID();
        }

        // Anyone may break an ownerless grave; otherwise only the owner, else cancel the break
        boolean isOwner = ownerUUID == null || ownerUUID.isEmpty() || player.getUUID().toString().equals(ownerUUID);
        if (!isOwner) {
            // Cancelling keeps the grave and its contents in place for the owner.
            event.setCanceled(true);
            // Send message to player
            player.displayClientMessage(Component.translatable("grave.yourline"), true);
            return;
        }

        // Owner is breaking it — hand over inventory and XP then remove block
        event.setCanceled(true);
        // Move items into the player's inventory, dropping what doesn't fit
        if (be instanceof Container container) {
            // Each non-empty slot is copied to the player, and the slot is then emptied, so the
            // grave holds nothing when it is removed.
            int size = container.getContainerSize();
            for (int i = 0; i < size; i++) {
                ItemStack s = container.getItem(i);
                if (s != null && !s.isEmpty()) {
                    ItemStack copy = s.copy();
                    boolean added = player.getInventory().add(copy);
                    if (!added) {
                        Containers.dropItemStack(world, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, copy);
                    }
                    container.setItem(i, ItemStack.EMPTY);
                }
            }
        }
        // Give XP
        int xp = 0;
        if (be instanceof CoalGraveBlockEntity cb) {
            xp = cb.getPlayerXP();
        } else if (be instanceof IceGraveBlockEntity ib) {
            xp = ib.getPlayerXP();
        } else if (be instanceof SoulSandGraveBlockEntity sb) {
            xp = sb.getPlayerXP();
        }
        // Experience comes back as points, so a grave that stored 100 points gives 100 points, and
        // the player's levels follow from that total.
        if (player instanceof ServerPlayer sp && xp > 0) {
            sp.giveExperiencePoints(xp);
        }
        // Finally remove block (no drops)
        world.removeBlock(pos, false);
    }
}
