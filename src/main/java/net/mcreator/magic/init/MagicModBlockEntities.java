/*
 * Registers the teleporter block entity type, bound to the teleporter block, and exposes each
 * teleporter's inventory through the item handler block capability once RegisterCapabilitiesEvent
 * fires.
 */
package net.mcreator.magic.init;

import net.mcreator.magic.MagicMod;
import net.mcreator.magic.block.entity.TeleporterBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MagicModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, MagicMod.MODID);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TeleporterBlockEntity>> TELEPORTER = REGISTRY.register("teleporter", () -> new BlockEntityType<>(TeleporterBlockEntity::new, MagicModBlocks.TELEPORTER.get()));

	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The provider ignores the side, so every face and a null context reach the same one-slot
		// inventory.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TELEPORTER.get(), (blockEntity, side) -> blockEntity.inventory);
	}
}
