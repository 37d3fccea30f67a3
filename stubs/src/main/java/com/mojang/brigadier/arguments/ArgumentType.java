// Stand-in for Brigadier, not the real thing.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public interface ArgumentType<T> {
	T parse(String text) throws CommandSyntaxException;
	default boolean greedy() {
		return false;
	}
}
