/*
 * Block entity behind each teleporter, carrying the single-slot inventory that
 * MagicModBlockEntities exposes as the block's item handler.
 */
package net.mcreator.magic.block.entity;

import net.mcreator.magic.init.MagicModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class TeleporterBlockEntity extends BlockEntity {
	// Slot 0 holds the item whose custom data gives the destination.
	public final ItemStackHandler inventory = new ItemStackHandler(1);

	public TeleporterBlockEntity(BlockPos pos, BlockState state) {
		// Reads the registered type, so the block entity register must be created before any
		// teleporter is placed.
		super(MagicModBlockEntities.TELEPORTER.get(), pos, state);
	}
}
