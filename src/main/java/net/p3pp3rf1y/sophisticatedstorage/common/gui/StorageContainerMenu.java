/*
 * Base menu for a storage block. It keeps the player and the block position and looks the block
 * entity up in the player's level on every call, so it always follows whatever sits at that
 * position now. The given slot list is copied into the menu's slots when the menu is built and
 * again on each refreshAllSlots. stillValid keeps the menu open while any block entity is found at
 * the position.
 */
package net.p3pp3rf1y.sophisticatedstorage.common.gui;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.block.StorageWrapper;

public class StorageContainerMenu extends AbstractContainerMenu {
	protected final Player player;
	private final BlockPos storagePos;
	private final List<Slot> storageSlots;

	public StorageContainerMenu(MenuType<?> menuType, int containerId, Player player, BlockPos storagePos, boolean settingsMenu, List<Slot> storageSlots) {
		super(menuType, containerId);
		this.player = player;
		this.storagePos = storagePos;
		this.storageSlots = storageSlots;
		// Runs after the fields are set because refreshAllSlots reads storageSlots; a subclass's
		// own fields are not yet assigned at this point, so an override must not rely on them.
		refreshAllSlots();
	}

	/**
	 * Reads the block position sent when the menu opens, so the buffer must start with that
	 * position.
	 */
	protected static BlockPos readMenuData(FriendlyByteBuf buf, Player player) {
		return buf.readBlockPos();
	}

	public StorageBlockEntity getStorageBlockEntity() {
		// Gives null when nothing is at the position, and the cast throws ClassCastException if a
		// block entity of another type is there.
		return (StorageBlockEntity) player.level().getBlockEntity(storagePos);
	}

	public StorageWrapper getStorageWrapper() {
		// Throws NullPointerException once the block entity is gone, so callers need stillValid to
		// be true first.
		return getStorageBlockEntity().getStorageWrapper();
	}

	public boolean isClientSide() {
		return player.level().isClientSide();
	}

	public void sendToServer(Consumer<CompoundTag> supplyData) { }

	public void handlePacket(CompoundTag dataToHandle) { }

	public boolean detectSettingsChangeAndReload() {
		return false;
	}

	public void refreshAllSlots() {
		// Clearing first keeps repeated refreshes from duplicating slots; the same Slot objects
		// are added back each time.
		slots.clear();
		slots.addAll(storageSlots);
	}

	public void onUpgradesChanged() { }

	public void openSettings() { }

	@Override
	public boolean stillValid(Player player) {
		return getStorageBlockEntity() != null;
	}
}
