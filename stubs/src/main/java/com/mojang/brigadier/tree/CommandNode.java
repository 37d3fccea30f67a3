// Stand-in for Brigadier, not the real thing.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
public class CommandNode<S> {
	public final String name;
	public final ArgumentType<?> type;
	public final Predicate<S> requirement;
	public Command<S> command;
	public final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}
	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}
	// merges a node of the same name into the existing one, as the game does (the first requirement stays)
	public void addChild(CommandNode<S> node) {
		CommandNode<S> old = children.get(node.name);
		if (old == null) {
			children.put(node.name, node);
			return;
		}
		if (node.command != null)
			old.command = node.command;
		for (CommandNode<S> c : node.children.values())
			old.addChild(c);
	}
}
