/*
 * Given a block position, reads a destination dimension and coordinates from the custom data of
 * the item in that block's slot 0. It then counts down a PortalTimer kept in the persistent data
 * of the nearest player standing just above the block. When the timer reaches zero, it runs an
 * execute-in/tp command on that player, plays a beacon sound and spawns smoke and sonic-boom
 * particles. The countdown only moves while the player's CanEntityTeleport flag is true, a flag
 * that UpdateTickProcedure sets and clears. Two near-identical blocks handle the Player (client)
 * and ServerPlayer (server) cases.
 */
package net.mcreator.magic.procedures;

import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class EntityWalksOnTheBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String Portal = "";
		double TpX = 0;
		double TpY = 0;
		double TpZ = 0;
		// Absent keys or an empty slot read as 0 and an empty Portal string, so the destination is
		// whatever the item's ItemPortalX/Y/Z/World tags hold.
		TpX = (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("ItemPortalX");
		TpY = (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("ItemPortalY");
		TpZ = (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("ItemPortalZ");
		Portal = (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("ItemPortalWorld");
		// The zero-size box inflated by 0.5 is a 1×1×1 cube centred one block above the block, the
		// same box findEntityInWorldRange builds with range 1. Once this list is non-empty, every
		// lookup inside the block returns a player rather than null.
		if (world.isClientSide() && !world.getEntitiesOfClass(Player.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x + 0.5, y + 1.5, z + 0.5)).inflate(0.5), e -> true).isEmpty()) {
			if (findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getBoolean("CanEntityTeleport") == true) {
				// Timer trace: a player whose PortalTimer was never set reads 0 here, so the else
				// branch seeds it to 200 and no teleport happens on this call. From 200 it drops
				// by one per call, and the call that takes it from 1 to 0 also passes the check
				// below and teleports.
				if (findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDouble("PortalTimer") > 0) {
					findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().putDouble("PortalTimer", (findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDouble("PortalTimer") - 1));
				} else {
					findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().putDouble("PortalTimer", 200);
				}
			}
			// The message goes to the entity passed in, but it shows the timer of the nearest
			// player in the box, which can be a different player when several stand there.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("TP In: " + (findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDouble("PortalTimer"))), true);
			// Resetting to 200 before teleporting means the next call does not find 0 and teleport
			// again at once.
			if (findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getBoolean("CanEntityTeleport") == true && findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDouble("PortalTimer") == 0) {
				findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().putDouble("PortalTimer", 200);
				{
					Entity _ent = findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1);
					// the dimension comes from item data, so only a valid id may go into the command
					if (!_ent.level().isClientSide() && _ent.getServer() != null && ResourceLocation.tryParse(Portal) != null) {
						// Permission level 4 is the highest operator level, and @s resolves to
						// _ent as the source entity. Example: stored 10, 64, -3 in
						// minecraft:the_nether gives "execute in minecraft:the_nether run tp @s
						// 10.5 64.25 -2.5", which centres the player on the block just above its
						// floor.
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								("execute in " + Portal + " run tp @s " + (TpX + 0.5)) + " " + (TpY + 0.25) + " " + (TpZ + 0.5));
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// On the server, a null player makes the sound reach every nearby player;
						// on the client only the local player hears it.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The last three arguments give each particle's velocity, growing from (0,3,0) to
				// (3,6,3) across the four calls of each set.
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y), (z), 0, 3, 0);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y), (z), 1, 4, 1);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y), (z), 2, 5, 2);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y), (z), 3, 6, 3);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y + 1), (z), 0, 3, 0);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y + 1), (z), 1, 4, 1);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y + 2), (z), 2, 5, 2);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y + 2), (z), 3, 6, 3);
				world.addParticle(ParticleTypes.SONIC_BOOM, (x), (y + 1), (z), 0, 3, 0);
				world.addParticle(ParticleTypes.SONIC_BOOM, (x), (y + 1), (z), 1, 4, 1);
				world.addParticle(ParticleTypes.SONIC_BOOM, (x), (y + 2), (z), 2, 5, 2);
				world.addParticle(ParticleTypes.SONIC_BOOM, (x), (y + 2), (z), 3, 6, 3);
			}
		}
		// On a server every player is a ServerPlayer, so this block runs the countdown there in
		// place of the one above. On the client it finds no one.
		if (!world.getEntitiesOfClass(ServerPlayer.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x + 0.5, y + 1.5, z + 0.5)).inflate(0.5), e -> true).isEmpty()) {
			if (findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getBoolean("CanEntityTeleport") == true) {
				if (findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDouble("PortalTimer") > 0) {
					findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().putDouble("PortalTimer", (findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDouble("PortalTimer") - 1));
				} else {
					findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().putDouble("PortalTimer", 200);
				}
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("TP In: " + (findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDouble("PortalTimer"))), true);
			if (findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getBoolean("CanEntityTeleport") == true && findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDouble("PortalTimer") == 0) {
				findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().putDouble("PortalTimer", 200);
				{
					// _ent is the nearest ServerPlayer, so the teleport runs on that player even
					// when the entity passed in is another.
					Entity _ent = findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1);
					// the dimension comes from item data, so only a valid id may go into the command
					if (!_ent.level().isClientSide() && _ent.getServer() != null && ResourceLocation.tryParse(Portal) != null) {
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								("execute in " + Portal + " run tp @s " + (TpX + 0.5)) + " " + (TpY + 0.25) + " " + (TpZ + 0.5));
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y), (z), 0, 3, 0);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y), (z), 1, 4, 1);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y), (z), 2, 5, 2);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y), (z), 3, 6, 3);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y + 1), (z), 0, 3, 0);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y + 1), (z), 1, 4, 1);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y + 1), (z), 2, 5, 2);
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, (x), (y + 1), (z), 3, 6, 3);
				world.addParticle(ParticleTypes.SONIC_BOOM, (x), (y + 1), (z), 0, 3, 0);
				world.addParticle(ParticleTypes.SONIC_BOOM, (x), (y + 1), (z), 1, 4, 1);
				world.addParticle(ParticleTypes.SONIC_BOOM, (x), (y + 1), (z), 2, 5, 2);
				world.addParticle(ParticleTypes.SONIC_BOOM, (x), (y + 1), (z), 3, 6, 3);
			}
		}
	}

	/**
	 * Returns the stack in the given slot of the block's item-handler capability at pos. It
	 * returns ItemStack.EMPTY when the level has no capability support or the block exposes no
	 * handler, and callers copy the stack before reading it.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slotid) {
		if (world instanceof ILevelExtension _ext) {
			IItemHandler _itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (_itemHandler != null)
				return _itemHandler.getStackInSlot(slotid);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Builds a cube of edge length range centred on (x, y, z), so range 1 reaches 0.5 each way. It
	 * returns the matching entity nearest that point by squared distance, or null when none is
	 * inside.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
