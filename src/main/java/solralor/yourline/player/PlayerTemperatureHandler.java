/*
 * Tracks each player's heat and cold exposure on the server from the BLOCK light at their
 * position, and adds a command that toggles a global ultrasnow flag. Every player tick reaches
 * onPlayerTick, which uses tickGate to skip all but every 20th tick per player. It then picks a
 * bright, dark or neutral band. The bright and dark bands build up hotTicks or coldTicks and act
 * once a counter reaches 300; the neutral band resets both. Items counted by countLeatherPieces
 * make heat build faster and, in the dark, take durability damage in place of cold build-up.
 */
package solralor.yourline.player;

import com.mojang.brigadier.arguments.BoolArgumentType;

import solralor.yourline.init.YourlineModMobEffects;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTemperatureHandler {
    /**
     * This is the gap between evaluations, and also the base amount each evaluation adds to a
     * counter, so the counters roughly track elapsed ticks.
     */
    private static final int CHECK_EVERY = 20;
    /**
     * With no counted items, 300 / 20 = 15 evaluations, or about 300 ticks, are needed to reach
     * this threshold.
     */
    private static final int HOT_TIME    = 300;
    private static final int COLD_TIME   = 300;
    /**
     * Durability damage given to each counted item on each dark evaluation.
     */
    private static final int LEATHER_DAMAGE_ON_COLD = 5;

    /**
     * The flag is shared by all players, not kept per player. volatile makes a write visible to
     * any thread that later reads it.
     */
    private static volatile boolean ULTRA_SNOW = false;

    public static boolean isUltraSnow() { return ULTRA_SNOW; }
    public static void setUltraSnow(boolean v) { ULTRA_SNOW = v; }

    /**
     * Counters keyed by player UUID; a missing entry counts as 0 through getOrDefault.
     */
    private static final Map<UUID, Integer> hotTicks  = new HashMap<>();
    private static final Map<UUID, Integer> coldTicks = new HashMap<>();
    /**
     * Ticks since the player's last evaluation; the value cycles through 1 to 19 and then resets
     * to 0.
     */
    private static final Map<UUID, Integer> tickGate  = new HashMap<>();

    /**
     * Registers "yourline ultrasnow <bool>" behind requires(s -> s.m_6761_(2)). The executor
     * stores the value, sends a literal text containing it through m_288197_, and returns 1.
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.m_82127_("yourline")
                .then(Commands.m_82127_("ultrasnow").requires(s -> s.m_6761_(2))
                    .then(Commands.m_82129_("value", BoolArgumentType.bool())
                        .executes(ctx -> {
                            boolean v = BoolArgumentType.getBool(ctx, "value");
                            setUltraSnow(v);
                            Supplier<Component> msg = () -> Component.m_237113_("yourline.ultrasnow.set: " + v);
                            ctx.getSource().m_288197_(msg, true);
                            return 1;
                        })
                    )
                )
        );
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent e) {
        // Only the END phase is handled, so each game tick is counted once rather than twice.
        if (e.phase != TickEvent.Phase.END) return;
        if (!(e.player instanceof ServerPlayer player)) return;
        if (player.m_9236_().m_5776_()) return;
        var mode = player.f_8941_.m_9290_();
        if (mode == GameType.CREATIVE || mode == GameType.SPECTATOR) return;

        UUID id = player.m_20148_();

        // Only evaluate temperature once every CHECK_EVERY ticks per player
        int gate = tickGate.getOrDefault(id, 0) + 1;
        // Trace: starting from a missing entry, gate is stored as 1 through 19. On the 20th tick
        // gate equals 20, the entry resets to 0 and evaluation goes ahead.
        if (gate < CHECK_EVERY) {
            tickGate.put(id, gate);
            return;
        }
        tickGate.put(id, 0);

        ServerLevel level = player.m_284548_();
        BlockPos pos = player.m_20183_();
        // Only the BLOCK light layer is read. Values of 10 or more are the hot band, 5 or less the
        // cold band, and 6 to 9 are neutral.
        int light = level.m_45517_(LightLayer.BLOCK, pos);

        int leatherPieces = countLeatherPieces(player);

        // The ultrasnow check comes first in both the bright and dark bands: it calls
        // m_21153_(0f), sends the ultrasnow key and returns without touching either counter.
        if (light >= 10) {
            if (isUltraSnow()) {
                player.m_21153_(0f);
                player.m_5661_(
                    Component.m_237115_("yourline.action.bar.ultrasnow"),
                    true
                );
                return;
            }

            // Example: with two counted items each evaluation adds 20 + 2 × 20 = 60, so t reaches
            // 300 after 5 evaluations instead of 15. With all four items it adds 100 and needs 3.
            int baseIncrease = CHECK_EVERY;
            int extra = leatherPieces * 20;
            int t = hotTicks.getOrDefault(id, 0) + baseIncrease + extra;
            hotTicks.put(id, t);
            // Time in the hot band clears any cold build-up.
            coldTicks.put(id, 0);

            // hotTicks is not reset after passing the threshold, so m_20254_(5) and the warning
            // repeat on every evaluation while the player stays in bright light.
            if (t >= HOT_TIME) {
                player.m_20254_(5);
                player.m_5661_(
                    Component.m_237115_("yourline.warning.hot"),
                    true
                );
            }
            return;
        }

        if (light <= 5) {
            if (isUltraSnow()) {
                player.m_21153_(0f);
                player.m_5661_(
                    Component.m_237115_("yourline.action.bar.ultrasnow"),
                    true
                );
                return;
            }

            // While any counted item is worn, both counters reset here, so coldTicks cannot reach
            // COLD_TIME.
            if (leatherPieces > 0) {
                damageLeatherForCold(player);
                coldTicks.put(id, 0);
                hotTicks.put(id, 0);
                return;
            }

            // With no counted items, the threshold is reached after 300 / 20 = 15 evaluations.
            int t = coldTicks.getOrDefault(id, 0) + CHECK_EVERY;
            coldTicks.put(id, t);
            hotTicks.put(id, 0);

            if (t >= COLD_TIME) {
                MobEffect cold = YourlineModMobEffects.COLD.get();
                // The effect is added only when the player does not already have it, and it lasts
                // 120 ticks. Because coldTicks keeps rising, the effect is added again on the
                // first evaluation after it ends.
                if (cold != null && !player.m_21023_(cold)) {
                    player.m_7292_(new MobEffectInstance(cold, 20 * 6, 0, false, false));
                }
                player.m_5661_(
                    Component.m_237115_("yourline.warning.cold"),
                    true
                );
            }
            return;
        }

        // The neutral band resets both counters, so light from 6 to 9 breaks any build-up.
        hotTicks.put(id, 0);
        coldTicks.put(id, 0);
    }

    /**
     * Returns 0 to 4 by comparing the item in each armour slot with one fixed item for that slot.
     */
    private static int countLeatherPieces(ServerPlayer player) {
        int count = 0;
        ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack feet = player.m_6844_(EquipmentSlot.FEET);

        if (head.m_41720_() == Items.f_42407_) count++;
        if (chest.m_41720_() == Items.f_42408_) count++;
        if (legs.m_41720_() == Items.f_42462_) count++;
        if (feet.m_41720_() == Items.f_42463_) count++;
        return count;
    }

    /**
     * Reads each slot separately and applies LEATHER_DAMAGE_ON_COLD through m_41622_ wherever the
     * slot holds its matching item. The callback passes that same slot to m_21166_ when the entity
     * is a ServerPlayer.
     */
    private static void damageLeatherForCold(ServerPlayer player) {
        ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
        if (head.m_41720_() == Items.f_42407_) {
            head.m_41622_(
                LEATHER_DAMAGE_ON_COLD,
                player,
                living -> {
                    if (living instanceof ServerPlayer) {
                        living.m_21166_(EquipmentSlot.HEAD);
                    }
                }
            );
        }
        
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        if (chest.m_41720_() == Items.f_42408_) {
            chest.m_41622_(
                LEATHER_DAMAGE_ON_COLD,
                player,
                living -> {
                    if (living instanceof ServerPlayer) {
                        living.m_21166_(EquipmentSlot.CHEST);
                    }
                }
            );
        }
        
        ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);
        if (legs.m_41720_() == Items.f_42462_) {
            legs.m_41622_(
                LEATHER_DAMAGE_ON_COLD,
                player,
                living -> {
                    if (living instanceof ServerPlayer) {
                        living.m_21166_(EquipmentSlot.LEGS);
                    }
                }
            );
        }
        
        ItemStack feet = player.m_6844_(EquipmentSlot.FEET);
        if (feet.m_41720_() == Items.f_42463_) {
            feet.m_41622_(
                LEATHER_DAMAGE_ON_COLD,
                player,
                living -> {
                    if (living instanceof ServerPlayer) {
                        living.m_21166_(EquipmentSlot.FEET);
                    }
                }
            );
        }
    }
}
