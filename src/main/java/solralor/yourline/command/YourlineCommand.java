/*
 * Adds a "dimension" branch under the "yourline" command, guarded by m_6761_(4), with four
 * subcommands: overworld, nether, end and void. Each one resolves an entity from the command
 * source and passes it to the matching TP procedure. With no source entity on a ServerLevel, a
 * FakePlayerFactory player stands in. Otherwise the entity can stay null and is passed on as it
 * is. The four executors differ only in which procedure they call, and each returns 0.
 */
package solralor.yourline.command;

import solralor.yourline.procedures.TPEndProcedure;
import solralor.yourline.procedures.TPNetherProcedure;
import solralor.yourline.procedures.TPOverworldProcedure;
import solralor.yourline.procedures.TPVoidProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class YourlineCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("yourline")
				.then(Commands.m_82127_("dimension").requires(s -> s.m_6761_(4))
						.then(Commands.m_82127_("overworld").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							// Falls back to a fake player only when the source has no entity and
							// the level is a ServerLevel, so the procedure can get null in any
							// other case.
							if (entity == null && world instanceof ServerLevel serverLevel)
								entity = FakePlayerFactory.getMinecraft(serverLevel);
							TPOverworldProcedure.execute(entity);
							return 0;
						}))
						.then(Commands.m_82127_("nether").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel serverLevel)
								entity = FakePlayerFactory.getMinecraft(serverLevel);
							// The nether, end and void branches repeat the overworld steps and
							// change only the procedure called.
							TPNetherProcedure.execute(entity);
							return 0;
						}))
						.then(Commands.m_82127_("end").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel serverLevel)
								entity = FakePlayerFactory.getMinecraft(serverLevel);
							TPEndProcedure.execute(entity);
							return 0;
						}))
						.then(Commands.m_82127_("void").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel serverLevel)
								entity = FakePlayerFactory.getMinecraft(serverLevel);
							TPVoidProcedure.execute(entity);
							return 0;
						}))));
	}
}
