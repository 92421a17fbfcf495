// Does the game's part: loads the mod, places a teleporter with a player on it, and runs game ticks.
package example;

import net.mcreator.magic.MagicMod;
import net.mcreator.magic.init.MagicModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.neoforged.bus.api.BusBuilder;

public class Host {
	public static void main(String[] args) {
		loadMod();
		ServerLevel level = new ServerLevel();
		placeTeleporterAndPlayer(level, new BlockPos(0, 64, 0));
		for (int tick = 0; tick < 10; tick++)
			level.tick();
	}

	public static void loadMod() {
		new MagicMod(BusBuilder.builder().build());
	}

	public static ServerPlayer placeTeleporterAndPlayer(ServerLevel level, BlockPos pos) {
		level.setBlock(pos, MagicModBlocks.TELEPORTER.get().defaultBlockState(), 3);
		ServerPlayer player = new ServerPlayer(level, "Steve");
		player.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
		level.addFreshEntity(player);
		return player;
	}
}
