// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
	public static final Registry<SoundEvent> SOUND_EVENT = SoundEvent::new;
	/**
	 * Every id gives null here, unlike the game's registry, which returns the registered type.
	 */
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = id -> null;
}
