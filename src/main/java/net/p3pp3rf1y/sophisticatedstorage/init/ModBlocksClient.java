/*
 * Registers client screen factories for each storage menu type when the mod event bus fires
 * RegisterMenuScreensEvent, linking every menu type to the screen that draws it. Settings tab
 * factories are registered in the same handler, ahead of the screen factories.
 */
package net.p3pp3rf1y.sophisticatedstorage.init;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.p3pp3rf1y.sophisticatedcore.compat.trashslot.TrashSlotScreenRegistry;
import net.p3pp3rf1y.sophisticatedstorage.client.gui.DecorationTableScreen;
import net.p3pp3rf1y.sophisticatedstorage.client.gui.LimitedBarrelScreen;
import net.p3pp3rf1y.sophisticatedstorage.client.gui.LimitedBarrelSettingsScreen;
import net.p3pp3rf1y.sophisticatedstorage.client.gui.StorageScreen;
import net.p3pp3rf1y.sophisticatedstorage.client.gui.StorageSettingsScreen;
import net.p3pp3rf1y.sophisticatedstorage.client.gui.StorageSettingsTabControl;
import net.p3pp3rf1y.sophisticatedstorage.client.gui.TankScreen;

public class ModBlocksClient {
	private ModBlocksClient() {}

	public static void init(IEventBus modBus) {
		modBus.addListener(ModBlocksClient::onMenuScreenRegister);
	}

	private static void onMenuScreenRegister(RegisterMenuScreensEvent evt) {
		StorageSettingsTabControl.registerFactories();
		evt.register(ModBlocks.STORAGE_CONTAINER_TYPE.get(), (storageContainerMenu, inv, title) -> StorageScreen.constructScreen(storageContainerMenu, inv, title));
		// Tank menus get TankScreen directly instead of going through
		// StorageScreen.constructScreen.
		evt.register(ModBlocks.TANK_CONTAINER_TYPE.get(), TankScreen::new);
		evt.register(ModBlocks.SETTINGS_CONTAINER_TYPE.get(), StorageSettingsScreen::constructScreen);
		evt.register(ModBlocks.LIMITED_BARREL_CONTAINER_TYPE.get(), LimitedBarrelScreen::new);
		evt.register(ModBlocks.LIMITED_BARREL_SETTINGS_CONTAINER_TYPE.get(), LimitedBarrelSettingsScreen::new);
		evt.register(ModBlocks.DECORATION_TABLE_CONTAINER_TYPE.get(), DecorationTableScreen::new);
		// Only StorageScreen is added to the trash-slot registry, not the tank, limited barrel or
		// decoration table screens.
		TrashSlotScreenRegistry.registerScreen(StorageScreen.class);
	}
}
