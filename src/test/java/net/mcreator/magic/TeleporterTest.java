package net.mcreator.magic;

import static org.junit.jupiter.api.Assertions.*;

import example.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import org.junit.jupiter.api.*;

class TeleporterTest {
	@BeforeAll
	static void loadMod() {
		Host.loadMod();
	}

	@Test
	void armsCountsDownAndDisarmsOffTheTeleporter() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = Host.placeTeleporterAndPlayer(level, new BlockPos(0, 64, 0));
		level.tick();
		assertTrue(player.getPersistentData().getBoolean("CanEntityTeleport"));
		assertEquals("TP In: 199.0", player.lastMessage);
		level.tick();
		assertEquals("TP In: 197.0", player.lastMessage);
		level.setBlock(new BlockPos(3, 64, 0), new Block(BlockBehaviour.Properties.of()).defaultBlockState(), 3);
		player.setPos(3.5, 65, 0.5);
		level.tick();
		assertFalse(player.getPersistentData().getBoolean("CanEntityTeleport"));
		assertEquals(200, player.getPersistentData().getDouble("PortalTimer"));
	}
}
