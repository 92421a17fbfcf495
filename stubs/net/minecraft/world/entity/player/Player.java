// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public String lastMessage;

	public Player(Level level, String name) {
		super(level, name);
	}

	/**
	 * Kept here; Minecraft's ServerPlayer sends it.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {
		System.out.println(getName().getString() + " sees: " + message.getString());
		lastMessage = message.getString();
	}
}
