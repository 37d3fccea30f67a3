/*
 * Adds a "quest" branch under the "yourline" command, guarded by m_6761_(4). Its subcommands send
 * global or per-player text, or set a Completed, Failed or Clear flag globally or for one player.
 * Each executor starts from the same map built by base, adds one extra key, and hands the map to
 * QuestProcedure.execute, which decides what happens. Every executor returns 0.
 */
package solralor.yourline.command;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import solralor.yourline.procedures.QuestProcedure;

import java.util.Collection;
import java.util.HashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IsYourlineCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("yourline")
				.then(Commands.m_82127_("quest").requires(s -> s.m_6761_(4)).then(Commands.m_82127_("global").then(Commands.m_82129_("globaltext", MessageArgument.m_96832_()).executes(ctx -> {
							HashMap<String, Object> dependencies = base(ctx);
							dependencies.put("globaltext", MessageArgument.m_96835_(ctx, "globaltext"));
							QuestProcedure.execute(dependencies);
							return 0;
						})))
						.then(Commands.m_82127_("local").then(Commands.m_82129_("nick", EntityArgument.m_91470_())
								.then(Commands.m_82129_("localtext", MessageArgument.m_96832_()).executes(ctx -> {
									HashMap<String, Object> dependencies = base(ctx);
									try {
										// Only the first entity returned for "nick" is used. Its
										// m_5446_ text becomes the "nick" string, so
										// QuestProcedure gets a name rather than the entity.
										String nick = EntityArgument.m_91477_(ctx, "nick").iterator().next().m_5446_().getString();
										dependencies.put("nick", nick);
										dependencies.put("localtext", MessageArgument.m_96835_(ctx, "localtext"));
										QuestProcedure.execute(dependencies);
									} catch (CommandSyntaxException e) {
										// игрок не найден
										ctx.getSource().m_81352_(Component.m_237113_(e.getMessage()));
									}
									return 0;
								}))))
						.then(Commands.m_82127_("change").then(Commands.m_82127_("global").then(Commands.m_82127_("Completed").executes(ctx -> execSimple(ctx, "globalCompleted")))
										.then(Commands.m_82127_("Failed").executes(ctx -> execSimple(ctx, "globalFailed")))
										.then(Commands.m_82127_("Clear").executes(ctx -> execSimple(ctx, "globalClear"))))
								.then(Commands.m_82127_("local").then(Commands.m_82129_("nick", EntityArgument.m_91470_()).then(Commands.m_82127_("Completed").executes(ctx -> execLocal(ctx, "localCompleted")))
										.then(Commands.m_82127_("Failed").executes(ctx -> execLocal(ctx, "localFailed")))
										.then(Commands.m_82127_("Clear").executes(ctx -> execLocal(ctx, "localClear"))))))));
	}

	/**
	 * Builds the shared map: "world", "x", "y" and "z" from the source position, "entity" and
	 * "direction". With no source entity on a ServerLevel, a FakePlayerFactory player stands in
	 * and supplies the direction. If no entity is found at all, "entity" is null and "direction"
	 * falls back to DOWN.
	 */
	private static HashMap<String, Object> base(CommandContext<CommandSourceStack> ctx) {
		HashMap<String, Object> dependencies = new HashMap<>();
		Level world = ctx.getSource().getUnsidedLevel();
		Entity entity = ctx.getSource().m_81373_();
		if (entity == null && world instanceof ServerLevel sl) entity = FakePlayerFactory.getMinecraft(sl);
		Direction direction = (entity != null) ? entity.m_6350_() : Direction.DOWN;
		dependencies.put("world", world);
		dependencies.put("x", ctx.getSource().m_81371_().m_7096_());
		dependencies.put("y", ctx.getSource().m_81371_().m_7098_());
		dependencies.put("z", ctx.getSource().m_81371_().m_7094_());
		dependencies.put("entity", entity);
		dependencies.put("direction", direction);
		return dependencies;
	}

	/**
	 * Adds only a boolean flag under the given key. For example, "yourline quest change global
	 * Failed" passes globalFailed=true along with the base entries.
	 */
	private static int execSimple(CommandContext<CommandSourceStack> ctx, String key) {
		HashMap<String, Object> dependencies = base(ctx);
		dependencies.put(key, true);
		QuestProcedure.execute(dependencies);
		return 0;
	}

	/**
	 * Works like the local text branch but adds a flag instead of text: "nick" plus, for example,
	 * localClear=true. base is built inside the try, so a failed "nick" lookup skips
	 * QuestProcedure entirely.
	 */
	private static int execLocal(CommandContext<CommandSourceStack> ctx, String key) {
		try {
			HashMap<String, Object> dependencies = base(ctx);
			Collection<? extends Entity> entities = EntityArgument.m_91477_(ctx, "nick");
			Entity target = entities.iterator().next();
			String nick = target.m_5446_().getString();
			dependencies.put("nick", nick);
			dependencies.put(key, true);
			QuestProcedure.execute(dependencies);
		} catch (CommandSyntaxException e) {
			// игрок не найден
			ctx.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
		return 0;
	}
}
