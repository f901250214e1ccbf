// Stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades.tank;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class TankUpgradeContainer {
	public static List<Slot> createContainerSlots(Supplier<List<ItemStack>> inventory) {
		return inventory.get().stream().map(stack -> new Slot()).toList();
	}
}
