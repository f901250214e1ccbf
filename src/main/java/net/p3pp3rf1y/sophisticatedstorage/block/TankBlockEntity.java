/*
 * Tank block entity that keeps one TankStorageWrapper for its whole life, plus a packed flag set
 * only through setPacked. The wrapper pairs a fixed container inventory of four entries with a
 * fluid handler that reads its capacity back from the wrapper.
 */
package net.p3pp3rf1y.sophisticatedstorage.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class TankBlockEntity extends StorageBlockEntity {
	private final TankStorageWrapper storageWrapper = new TankStorageWrapper();
	private boolean packed;

	@Override
	public TankStorageWrapper getStorageWrapper() {
		return storageWrapper;
	}

	public boolean isPrimary() {
		return true;
	}

	public boolean isPacked() {
		return packed;
	}

	public void setPacked(boolean packed) {
		this.packed = packed;
	}

	public static class TankStorageWrapper extends StorageWrapper {
		/**
		 * Collections.nCopies gives an immutable list of four EMPTY stacks, so set throws
		 * UnsupportedOperationException; its size fixes the number of container slots, four in the
		 * tests.
		 */
		private final List<ItemStack> containerInventory = Collections.nCopies(4, ItemStack.EMPTY);
		private final TankFluidHandler tankFluidHandler = new TankFluidHandler(this);

		public List<ItemStack> getContainerInventory() {
			return containerInventory;
		}

		/**
		 * Returns the same handler instance as getTankFluidHandler.
		 */
		public TankFluidHandler getContainerHandler() {
			return tankFluidHandler;
		}

		public TankFluidHandler getTankFluidHandler() {
			return tankFluidHandler;
		}

		/**
		 * Fixed at 16000 for every tank, and TankFluidHandler caps each fill at this value.
		 */
		public int getCapacity() {
			return 16000;
		}
	}
}
