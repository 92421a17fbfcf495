/*
 * Keeps the CanEntityTeleport flag and PortalTimer of the nearest player near a block in step with
 * whether that player stands on a teleporter block. The player is searched for in a 17-wide cube
 * centred one block above the block. If the block just under the player's feet is the teleporter,
 * the flag is set; otherwise it is cleared and the timer is reset to 200, the value
 * EntityWalksOnTheBlockProcedure counts down from. As there, separate Player and ServerPlayer
 * blocks cover client and server.
 */
package net.mcreator.magic.procedures;

import java.util.Comparator;

import net.mcreator.magic.init.MagicModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// inflate(8.5) on a zero box gives a 17-wide cube, matching range 17 in the lookups below,
		// so those lookups find a player.
		if (!world.getEntitiesOfClass(Player.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x + 0.5, y + 1.5, z + 0.5)).inflate(8.5), e -> true).isEmpty()) {
			// Subtracting 0.15 from the feet height probes inside the block underneath: a player
			// on a teleporter whose top is at y 65 has feet at 65.0, probes 64.85 and so reads
			// block 64.
			if ((world
					.getBlockState(
							BlockPos.containing(findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getX(), (findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getY()) - 0.15,
									findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getZ())))
					.getBlock() == MagicModBlocks.TELEPORTER.get()) {
				findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putBoolean("CanEntityTeleport", true);
			} else {
				findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putBoolean("CanEntityTeleport", false);
				findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putDouble("PortalTimer", 200);
			}
		}
		if (!world.getEntitiesOfClass(ServerPlayer.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x + 0.5, y + 1.5, z + 0.5)).inflate(8.5), e -> true).isEmpty()) {
			if ((world
					.getBlockState(
							BlockPos.containing(findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getX(), (findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getY()) - 0.15,
									findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getZ())))
					.getBlock() == MagicModBlocks.TELEPORTER.get()) {
				findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putBoolean("CanEntityTeleport", true);
			} else {
				findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putBoolean("CanEntityTeleport", false);
				findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putDouble("PortalTimer", 200);
			}
		}
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
