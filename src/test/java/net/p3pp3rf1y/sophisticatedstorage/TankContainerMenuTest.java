/*
 * Checks the tank menu on a fresh Example for each test, since JUnit 4 creates a new test instance
 * per method. It drives server-to-client sync with tick and reads the results off the menus.
 */
package net.p3pp3rf1y.sophisticatedstorage;

import static org.junit.Assert.*;

import net.neoforged.neoforge.fluids.FluidStack;
import org.junit.Test;

public class TankContainerMenuTest {
	private final Example game = new Example();

	@Test
	public void opensWithTheContainerSlotsInTwoColumns() {
		// Slot 3 is the last of the four container slots.
		assertEquals(53, game.clientMenu.slots.get(3).x);
		assertEquals(90, game.clientMenu.slots.get(3).y);
	}

	@Test
	public void showsTheServerFluidOnTheClientAndSendsOnlyChanges() {
		game.serverTank.getStorageWrapper().getTankFluidHandler().fill(new FluidStack("water", 3000));
		game.tick();
		assertEquals(3000, game.clientMenu.getFluid().getAmount());
		assertEquals(16000, game.clientMenu.getCapacity());
		// A second broadcast with no fluid change must queue nothing, since tick already emptied
		// the connection.
		game.serverMenu.broadcastChanges();
		assertTrue(game.serverPlayer.connection.isEmpty());
	}

	@Test
	public void closesOnceTheTankIsPackedOrGone() {
		assertTrue(game.serverMenu.stillValid(game.serverPlayer));
		game.serverTank.setPacked(true);
		assertFalse(game.serverMenu.stillValid(game.serverPlayer));
		game.serverTank.setPacked(false);
		// Removing the tank from the mutable server level map makes the block entity lookup return
		// null.
		game.serverPlayer.level().blockEntities().clear();
		assertFalse(game.serverMenu.stillValid(game.serverPlayer));
	}

	@Test
	public void reloadsTheClientSlotsOnceAfterTheStorageLoads() {
		// Emptying the slots first shows that the reload is what refills them.
		game.clientMenu.slots.clear();
		// load swaps in a new UpgradeHandler. The first check then reports true and rebuilds four
		// slots, and the second reports false, so each load is reported only once.
		game.clientTank.getStorageWrapper().load();
		assertTrue(game.clientMenu.detectSettingsChangeAndReload());
		assertEquals(4, game.clientMenu.slots.size());
		assertFalse(game.clientMenu.detectSettingsChangeAndReload());
	}
}
