// Stand-in: keeps the command instead of parsing and running it.
package net.minecraft.commands;

public class Commands {
	public CommandSourceStack lastSource;
	public String lastCommand;

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		lastSource = source;
		lastCommand = command;
	}
}
