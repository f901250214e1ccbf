/*
 * Base block entity for storages, whose subclasses supply the StorageWrapper that menus reach
 * through getStorageWrapper.
 */
package net.p3pp3rf1y.sophisticatedstorage.block;

import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class StorageBlockEntity extends BlockEntity {
	public abstract StorageWrapper getStorageWrapper();
}
