/*
 * Registers /yourline grave for sources with permission level 2 or higher. Its true and false
 * branches set the shared Graves.GRAVE_ENABLED flag, which the death handler checks before placing
 * a grave.
 */
package solralor.yourline;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GraveCommand {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.literal("yourline")
                        .then(Commands.literal("grave")
                                .requires(source -> source.hasPermission(2))
                                .then(Commands.literal("true")
                                        .executes(ctx -> {
                                            // Takes effect from the next player death. The true
                                            // flag passed to sendSuccess also shows the message to
                                            // admins, and returning 1 reports one success.
                                            Graves.GRAVE_ENABLED = true;
                                            ctx.getSource().sendSuccess(() -> Component.translatable("grave.yourline.enable"), true);
                                            return 1;
                                        }))
                                .then(Commands.literal("false")
                                        .executes(ctx -> {
                                            Graves.GRAVE_ENABLED = false;
                                            ctx.getSource().sendSuccess(() -> Component.translatable("grave.yourline.disable"), true);
                                            return 1;
                                        }))
                        )
        );
    }
}
