/*
 * Holds the one fluid stack of a tank and reads its capacity from the owning wrapper; the tank
 * index arguments are ignored.
 */
package net.p3pp3rf1y.sophisticatedstorage.block;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

public class TankFluidHandler {
	private final TankBlockEntity.TankStorageWrapper storageWrapper;
	private FluidStack fluid = FluidStack.EMPTY;

	public TankFluidHandler(TankBlockEntity.TankStorageWrapper storageWrapper) {
		this.storageWrapper = storageWrapper;
	}

	public FluidStack getFluidInTank(int tank) {
		return fluid;
	}

	public int getTankCapacity(int tank) {
		return storageWrapper.getCapacity();
	}

	public void fill(FluidStack resource) {
		// Adds resource's amount to the stored amount, caps the sum at capacity, and takes
		// resource's fluid for the stored stack; for example, 15000 stored plus 3000 gives
		// min(18000, 16000) = 16000.
		fluid = resource.copyWithAmount(Math.min(fluid.getAmount() + resource.getAmount(), getTankCapacity(0)));
	}

	public void interactWithCursorStack(ItemStack cursorStack, Consumer<ItemStack> setCursorStack) { }
}
