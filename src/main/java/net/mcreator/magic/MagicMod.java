package net.mcreator.magic;

import net.mcreator.magic.init.MagicModBlocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(MagicMod.MODID)
public class MagicMod {
	public static final String MODID = "magic";

	public MagicMod(IEventBus modEventBus) {
		MagicModBlocks.REGISTRY.register(modEventBus);
	}
}
