// Stand-in: one game tick runs the block ticks that fall due, then stepOn of the block under each entity.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server = new MinecraftServer();
	private final RandomSource random = new RandomSource();

	public MinecraftServer getServer() {
		return server;
	}

	public void tick() {
		gameTime++;
		// Due ticks run in hash order of positions here, not in the order they fall due as in the
		// game.
		new HashMap<>(scheduledTicks).forEach((pos, due) -> {
			if (due <= gameTime) {
				scheduledTicks.remove(pos);
				getBlockState(pos).getBlock().tick(getBlockState(pos), this, pos, random);
			}
		});
		for (Entity entity : new ArrayList<>(entities)) {
			BlockPos below = BlockPos.containing(entity.getX(), entity.getY() - 0.2, entity.getZ());
			getBlockState(below).getBlock().stepOn(this, below, getBlockState(below), entity);
		}
	}
}
