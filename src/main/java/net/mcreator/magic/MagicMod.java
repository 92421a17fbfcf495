/*
 * Entry point that registers the teleporter block and its block entity type on the mod bus and
 * hooks capability registration onto that bus.
 */
package net.mcreator.magic;

import net.mcreator.magic.init.MagicModBlockEntities;
import net.mcreator.magic.init.MagicModBlocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

@Mod(MagicMod.MODID)
public class MagicMod {
	public static final String MODID = "magic";

	public MagicMod(IEventBus modEventBus) {
		// Blocks go first because the block entity type's supplier reads the teleporter block.
		MagicModBlocks.REGISTRY.register(modEventBus);
		MagicModBlockEntities.REGISTRY.register(modEventBus);
		modEventBus.addListener(RegisterCapabilitiesEvent.class, MagicModBlockEntities::registerCapabilities);
	}
}
