/*
 * Hides player names on a server, either for every online player through an operator command or
 * for the calling player alone. Hiding adds the player's UUID to HIDDEN, joins them to one shared
 * scoreboard team with name tags set to NEVER, and sets their custom name to a single space.
 * HIDDEN is the single record that onJoin uses to re-apply hiding and that onChat uses to rewrite
 * messages. Reverting undoes both the team entry and the custom name.
 */
package solralor.yourline;

import com.mojang.brigadier.arguments.BoolArgumentType;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.Team;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/*
  HideNick: /yourline hidenick true/false      -> всем
            /yourline hidenick self true/false -> себе
  Клиент: ничего не скрывает.
  Скрытие = кастомный ник из пробела + скрытие ника через team (NEVER) + подмена имени в чате.
*/
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HideNick {
    /**
     * Concurrent set of UUIDs of hidden players. The boolean result of add and remove makes
     * enabling or disabling the same player twice a no-op.
     */
    private static final Set<UUID> HIDDEN = ConcurrentHashMap.newKeySet();
    private static final String TEAM = "hidenick_team";

    private static volatile boolean HIDE_EVERYONE = false; // глобальный флаг

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) { new HideNick(); }

    /* --- режимы --- */
    private static void enableForAll(ServerPlayer caller) {
        // Returns early when the global mode is already on. Only players who were not already in
        // HIDDEN get applyAll, so self-hidden players are not processed twice.
        if (HIDE_EVERYONE) return;
        HIDE_EVERYONE = true;
        for (ServerPlayer p : caller.f_8924_.m_6846_().m_11314_()) {
            if (HIDDEN.add(p.m_20148_())) applyAll(p);
        }
    }

    private static void disableForAll(ServerPlayer caller) {
        // Removes every online player from HIDDEN, including those who hid themselves. Players
        // offline at this moment stay in the set, so onJoin hides them again when they return.
        if (!HIDE_EVERYONE) return;
        HIDE_EVERYONE = false;
        for (ServerPlayer p : caller.f_8924_.m_6846_().m_11314_()) {
            if (HIDDEN.remove(p.m_20148_())) revertAll(p);
        }
    }

    /* --- одиночный режим --- */
    private static void enable(ServerPlayer p) {
        // Does nothing if the player is already hidden, keeping team and name calls from
        // repeating.
        if (!HIDDEN.add(p.m_20148_())) return;
        applyAll(p);
    }

    private static void disable(ServerPlayer p) {
        if (!HIDDEN.remove(p.m_20148_())) return;
        revertAll(p);
    }

    /* --- состояния --- */
    private static void applyAll(ServerPlayer p) {
        teamApply(p);
        customNameApply(p);
    }

    private static void revertAll(ServerPlayer p) {
        teamRevert(p);
        customNameRevert(p);
    }

    /* --- team --- */
    private static void teamApply(ServerPlayer p) {
        Scoreboard sb = p.m_9236_().m_6188_();
        PlayerTeam t = sb.m_83489_(TEAM);
        // The team is created and configured once on first use, with name tag visibility NEVER;
        // later calls reuse it unchanged.
        if (t == null) {
            t = sb.m_83492_(TEAM);
            t.m_83346_(Team.Visibility.NEVER);
            t.m_83355_(true);
            t.m_83362_(true);
            t.m_83360_(Component.m_237113_(""));
            t.m_83365_(Component.m_237113_(""));
        }
        // Adds the player's scoreboard entry to the shared team.
        sb.m_6546_(p.m_6302_(), t);
    }

    private static void teamRevert(ServerPlayer p) {
        Scoreboard sb = p.m_9236_().m_6188_();
        PlayerTeam t = sb.m_83489_(TEAM);
        if (t != null) {
            sb.m_6519_(p.m_6302_(), t);
            // Once the last member leaves, the team is deleted, and the next teamApply recreates
            // it with the same settings.
            if (t.m_6809_().isEmpty()) sb.m_83475_(t);
        }
    }

    /* --- кастомное имя --- */
    private static void customNameApply(ServerPlayer p) {
        // The custom name becomes a single space; both apply and revert pass false to the
        // following call.
        p.m_6593_(Component.m_237113_(" "));
        p.m_20340_(false);
    }

    private static void customNameRevert(ServerPlayer p) {
        p.m_6593_(null);
        p.m_20340_(false);
    }

    /* --- события --- */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ForgeBus {
        @SubscribeEvent
        public static void registerCommands(RegisterCommandsEvent event) {
            // Builds "yourline hidenick <bool>", which requires permission level 2 and toggles
            // everyone, and "yourline hidenick self <bool>", which has no requirement and toggles
            // only the caller. Both resolve the source as a player and return 1.
            event.getDispatcher().register(
                Commands.m_82127_("yourline")
                    .then(Commands.m_82127_("hidenick")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool()).requires(s -> s.m_6761_(2))
                            .executes(ctx -> {
                                ServerPlayer caller = ctx.getSource().m_81375_();
                                boolean v = BoolArgumentType.getBool(ctx, "value");
                                if (v) enableForAll(caller); else disableForAll(caller);
                                return 1;
                            }))
                        .then(Commands.m_82127_("self")
                            .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    ServerPlayer p = ctx.getSource().m_81375_();
                                    boolean v = BoolArgumentType.getBool(ctx, "value");
                                    if (v) enable(p); else disable(p);
                                    return 1;
                                }))))
            );
        }

        @SubscribeEvent
        public static void onJoin(PlayerEvent.PlayerLoggedInEvent e) {
            // In global mode a new arrival is added and hidden. Otherwise someone already recorded
            // in HIDDEN has team and name re-applied, because the custom name set earlier is set
            // again on each login.
            if (e.getEntity() instanceof ServerPlayer p) {
                // если включён глобальный режим – автоматически добавляем новенького
                if (HIDE_EVERYONE) {
                    if (HIDDEN.add(p.m_20148_())) applyAll(p);
                } else if (HIDDEN.contains(p.m_20148_())) {
                    // если игрок уже в наборе – применим
                    applyAll(p);
                }
            }
        }

        @SubscribeEvent
        public static void onChat(ServerChatEvent e) {
            ServerPlayer p = e.getPlayer();
            // For a hidden player, the message text is re-sent through the server's player list
            // prefixed with "<hidden>", and the original chat event is cancelled so the sender's
            // name never appears.
            if (HIDDEN.contains(p.m_20148_())) {
                p.f_8924_.m_6846_().m_240416_(Component.m_237113_("<hidden> " + e.getMessage().getString()), false);
                e.setCanceled(true);
            }
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent e) {
            // без клиентских действий
        }
    }
}
