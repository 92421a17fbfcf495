/*
 * Declares the block register and the teleporter block, built from default properties; TELEPORTER
 * can be read only after MagicMod has registered REGISTRY on the mod bus.
 */
package net.mcreator.magic.init;

import net.mcreator.magic.MagicMod;
import net.mcreator.magic.block.TeleporterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MagicModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(MagicMod.MODID);
	public static final DeferredBlock<Block> TELEPORTER = REGISTRY.registerBlock("teleporter", TeleporterBlock::new, BlockBehaviour.Properties.of());
}
