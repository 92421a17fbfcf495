/*
 * Drives the teleporter through whole game ticks on a fresh level and checks the recorded command,
 * sound and messages: a player standing on it is armed, counts down from 200, is sent to the
 * item's destination on tick 201 and is disarmed after leaving. Missing or malformed destinations
 * play a sound yet run no command.
 */
package net.mcreator.magic;

import static org.junit.jupiter.api.Assertions.*;

import example.Host;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import org.junit.jupiter.api.*;

class TeleporterTest {
	@BeforeAll
	static void loadMod() {
		// The registers and capability providers are static, so loading once serves every test.
		Host.loadMod();
	}

	@Test
	void armsCountsDownTeleportsAndDisarmsOffTheTeleporter() {
		ServerLevel level = new ServerLevel();
		BlockPos pos = new BlockPos(0, 64, 0);
		ServerPlayer player = Host.placeTeleporterAndPlayer(level, pos, Host.destination("minecraft:the_nether", 10, 64, -3));
		Commands commands = level.getServer().getCommands();
		// stepping on before the teleporter's tick has armed the player
		level.getBlockState(pos).getBlock().stepOn(level, pos, level.getBlockState(pos), player);
		assertNull(commands.lastCommand);
		// Tick 1 first runs the teleporter's scheduled tick, then stepOn for the player standing
		// on it.
		level.tick();
		assertTrue(player.getPersistentData().getBoolean("CanEntityTeleport"));
		assertEquals("TP In: 200.0", player.lastMessage);
		level.tick();
		assertEquals("TP In: 199.0", player.lastMessage);
		// These 198 ticks bring the game time to 200, so the next tick is the 201st since
		// placement.
		for (int tick = 3; tick <= 200; tick++)
			level.tick();
		assertNull(commands.lastCommand);
		level.tick();
		// Destination 10, 64, -3 shows up as 10.5 64.25 -2.5: x and z gain 0.5 and y gains 0.25.
		assertEquals("execute in minecraft:the_nether run tp @s 10.5 64.25 -2.5", commands.lastCommand);
		assertSame(player, commands.lastSource.entity());
		assertEquals(4, commands.lastSource.permissionLevel());
		assertEquals("minecraft:block.beacon.power_select at 0 64 0", level.lastSound);
		level.setBlock(new BlockPos(3, 64, 0), new Block(BlockBehaviour.Properties.of()).defaultBlockState(), 3);
		player.setPos(3.5, 65, 0.5);
		// The block under the player is now plain, whose stepOn does nothing, so clearing the flag
		// and resetting PortalTimer must come from the teleporter's own tick.
		level.tick();
		assertFalse(player.getPersistentData().getBoolean("CanEntityTeleport"));
		assertEquals(200, player.getPersistentData().getDouble("PortalTimer"));
	}

	@Test
	void refusedDestinationsRunNoCommandButTheCountdownRunsOn() {
		// The first leaves the slot without a destination; the second names a dimension whose path
		// contains a space, which resource locations don't allow.
		for (ItemStack item : new ItemStack[] { ItemStack.EMPTY, Host.destination("minecraft:the nether", 10, 64, -3) }) {
			ServerLevel level = new ServerLevel();
			Host.placeTeleporterAndPlayer(level, new BlockPos(0, 64, 0), item);
			for (int tick = 1; tick <= 201; tick++)
				level.tick();
			assertNotNull(level.lastSound);
			assertNull(level.getServer().getCommands().lastCommand);
		}
	}
}
