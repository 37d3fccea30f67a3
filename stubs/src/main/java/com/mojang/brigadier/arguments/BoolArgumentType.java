// Stand-in for Brigadier, not the real thing.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class BoolArgumentType implements ArgumentType<Boolean> {
	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}
	public static boolean getBool(CommandContext<?> context, String name) {
		return context.getArgument(name, Boolean.class);
	}
	public Boolean parse(String text) throws CommandSyntaxException {
		if (text.equals("true") || text.equals("false"))
			return Boolean.valueOf(text);
		throw new CommandSyntaxException("Invalid boolean, expected true or false but found '" + text + "'");
	}
}
