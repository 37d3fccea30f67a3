// Stand-in for Brigadier, not the real thing.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.HashMap;
import java.util.Map;
public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);
	/**
	 * Returns the root's child under the built node's name, whereas Brigadier returns the newly
	 * built node itself.
	 */
	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return root.getChild(node.name);
	}
	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		Map<String, Object> args = new HashMap<>();
		int i = 0;
		while (i < input.length()) {
			int end = input.indexOf(' ', i);
			if (end < 0)
				end = input.length();
			String word = input.substring(i, end);
			CommandNode<S> next = null;
			CommandSyntaxException error = null;
			for (int pass = 0; pass < 2 && next == null; pass++) {
				for (CommandNode<S> c : node.children.values()) {
					if ((c.type == null) != (pass == 0) || !c.requirement.test(source))
						continue;
					if (c.type == null) {
						if (c.name.equals(word)) {
							next = c;
							break;
						}
						continue;
					}
					try {
						int e = c.type.greedy() ? input.length() : end;
						args.put(c.name, c.type.parse(input.substring(i, e)));
						end = e;
						next = c;
						break;
					} catch (CommandSyntaxException x) {
						error = x;
					}
				}
			}
			if (next == null)
				throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command");
			node = next;
			i = end + 1;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, args));
	}
}
