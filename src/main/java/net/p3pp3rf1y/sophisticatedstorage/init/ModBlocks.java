/*
 * Holds the tank menu type, whose factory TankContainerMenu::fromBuffer builds a menu from a
 * container id, an inventory and an opening buffer; TANK_CONTAINER_TYPE returns that same instance
 * on every get.
 */
package net.p3pp3rf1y.sophisticatedstorage.init;

import java.util.function.Supplier;

import net.minecraft.world.inventory.MenuType;
import net.p3pp3rf1y.sophisticatedstorage.common.gui.TankContainerMenu;

public class ModBlocks {
	private static final MenuType<TankContainerMenu> TANK_CONTAINER = new MenuType<>(TankContainerMenu::fromBuffer);
	public static final Supplier<MenuType<TankContainerMenu>> TANK_CONTAINER_TYPE = () -> TANK_CONTAINER;
}
