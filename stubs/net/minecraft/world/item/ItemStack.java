// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponents;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack();
	private final Map<DataComponents, Object> components = new EnumMap<>(DataComponents.class);

	public ItemStack copy() {
		// Copying EMPTY gives a new stack here, where the game returns EMPTY itself.
		ItemStack copy = new ItemStack();
		copy.components.putAll(components);
		return copy;
	}

	public <T> T getOrDefault(DataComponents type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	public <T> void set(DataComponents type, T value) {
		components.put(type, value);
	}
}
