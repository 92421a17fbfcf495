// Does the game's part: loads the mod, places a teleporter and a player on it, and runs game ticks.
package example;

import net.mcreator.magic.MagicMod;
import net.mcreator.magic.init.MagicModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.capabilities.*;

public class Host {
	public static void main(String[] args) {
		loadMod();
		ServerLevel level = new ServerLevel();
		// Reads args[0] as the dimension and args[1] to args[3] as x, y and z; fewer than four
		// arguments throws, as does a coordinate that isn't a number.
		placeTeleporterAndPlayer(level, new BlockPos(0, 64, 0), destination(args[0], Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3])));
		// Stops at the first tick that records a command or after 1000 ticks; with a valid
		// destination the tests see the command on tick 201.
		for (int tick = 0; tick < 1000 && level.getServer().getCommands().lastCommand == null; tick++)
			level.tick();
		System.out.println("Server ran: " + level.getServer().getCommands().lastCommand);
	}

	/**
	 * MagicMod must be constructed before the post, since it adds the listener for the event and
	 * registers the block entity type that listener reads.
	 */
	public static void loadMod() {
		IEventBus modBus = BusBuilder.builder().build();
		new MagicMod(modBus);
		modBus.post(new RegisterCapabilitiesEvent());
	}

	/**
	 * Packs the destination into the stack's custom data under the ItemPortalWorld, ItemPortalX,
	 * ItemPortalY and ItemPortalZ keys.
	 */
	public static ItemStack destination(String dimension, double x, double y, double z) {
		CompoundTag tag = new CompoundTag();
		tag.putString("ItemPortalWorld", dimension);
		tag.putDouble("ItemPortalX", x);
		tag.putDouble("ItemPortalY", y);
		tag.putDouble("ItemPortalZ", z);
		ItemStack item = new ItemStack();
		item.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		return item;
	}

	public static ServerPlayer placeTeleporterAndPlayer(ServerLevel level, BlockPos pos, ItemStack item) {
		level.setBlock(pos, MagicModBlocks.TELEPORTER.get().defaultBlockState(), 3);
		// Passing EMPTY skips the insert, leaving the teleporter without a destination.
		if (item != ItemStack.EMPTY)
			level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).insertItem(0, item, false);
		ServerPlayer player = new ServerPlayer(level, "Steve");
		// The level looks 0.2 below an entity's feet, so y 65 gives 64.8, floored to the
		// teleporter at 64, and each tick calls its stepOn.
		player.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
		level.addFreshEntity(player);
		return player;
	}
}
