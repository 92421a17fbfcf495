/*
 * Teleporter block that owns a one-slot block entity, runs UpdateTickProcedure on every game tick
 * once placed, and hands each entity standing on it to EntityWalksOnTheBlockProcedure. Placing it
 * schedules the first tick, and each tick schedules the next.
 */
package net.mcreator.magic.block;

import net.mcreator.magic.block.entity.TeleporterBlockEntity;
import net.mcreator.magic.procedures.EntityWalksOnTheBlockProcedure;
import net.mcreator.magic.procedures.UpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TeleporterBlock extends Block implements EntityBlock {
	public TeleporterBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new TeleporterBlockEntity(pos, state);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		UpdateTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduling one tick ahead keeps the procedure running every tick; without it the block
		// would tick only once, just after placement.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// The procedure gets the block's integer coordinates, not the entity's position, so an
		// entity anywhere on the top face reports the same spot.
		EntityWalksOnTheBlockProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}
}
