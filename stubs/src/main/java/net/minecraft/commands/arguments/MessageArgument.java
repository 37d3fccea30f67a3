// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.commands.arguments;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
// takes the rest of the line
public class MessageArgument implements ArgumentType<Component> {
	public static MessageArgument m_96832_() {
		return new MessageArgument();
	}
	public static Component m_96835_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, Component.class);
	}
	/**
	 * Text is kept literally; Minecraft also resolves entity selectors inside it.
	 */
	public Component parse(String text) {
		return Component.literal(text);
	}
	public boolean greedy() {
		return true;
	}
}
