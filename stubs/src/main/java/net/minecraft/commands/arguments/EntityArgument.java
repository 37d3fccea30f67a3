// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.commands.arguments;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
// m_91470_() takes an online player's name
public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91470_() {
		return new EntityArgument();
	}
	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		ServerPlayer p = context.getSource().getServer().m_6846_().getPlayerByName(context.getArgument(name, String.class));
		if (p == null)
			throw new CommandSyntaxException("No player was found");
		return List.of(p);
	}
	public String parse(String text) {
		return text;
	}
}
