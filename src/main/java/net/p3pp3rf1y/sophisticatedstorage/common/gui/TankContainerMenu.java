/*
 * Backs the tank block's screen, placing its fluid-container slots in two columns and keeping the
 * client's view of the tank's fluid in step with the server. Each server broadcast compares the
 * tank's fluid amount and capacity with the last values sent and, when either differs, sends a
 * TankMenuUpdatePayload that fills this menu's client-side fields through setFluidData. Fluid
 * interaction with the carried stack starts on the client as a tagged packet and runs on the
 * server through handlePacket. On the client, the menu also tracks which upgrade handler its slots
 * were built for and rebuilds them when it changes.
 */
package net.p3pp3rf1y.sophisticatedstorage.common.gui;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.network.PacketDistributor;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.tank.TankUpgradeContainer;
import net.p3pp3rf1y.sophisticatedcore.util.WorldHelper;
import net.p3pp3rf1y.sophisticatedstorage.block.TankBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.block.TankFluidHandler;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;
import net.p3pp3rf1y.sophisticatedstorage.network.TankMenuUpdatePayload;

public class TankContainerMenu extends StorageContainerMenu {
	private static final String CONTAINER_INTERACTION_ACTION = "tankContainer";

	/**
	 * Client-side copies of the tank's amount and capacity, set only by setFluidData; they stay
	 * zero until the first update arrives.
	 */
	private int amount;
	private int capacity;
	/**
	 * Starting at -1, which differs from any non-negative amount or capacity, makes the first
	 * server broadcast always send the current values.
	 */
	private int lastSentAmount = -1;
	private int lastSentCapacity = -1;

	public TankContainerMenu(int containerId, Player player, BlockPos storagePos) {
		super(ModBlocks.TANK_CONTAINER_TYPE.get(), containerId, player, storagePos, false, createContainerSlots(player, storagePos));

		// Remembers the handler the slots were built against, so detectSettingsChangeAndReload can
		// notice when the wrapper replaces it.
		boundUpgradeHandler = getStorageWrapper().getUpgradeHandler();
	}

	private static List<Slot> createContainerSlots(Player player, BlockPos storagePos) {
		// The supplier looks the block entity up each time it is called, and orElseThrow fails if
		// no TankBlockEntity is at the position.
		List<Slot> slots = TankUpgradeContainer.createContainerSlots(() -> WorldHelper.getBlockEntity(player.level(), storagePos, TankBlockEntity.class).orElseThrow().getStorageWrapper().getContainerInventory());
		// two columns of slots, rows spaced 32 pixels apart
		for (int i = 0; i < slots.size(); i++) {
			// Example: slot index 3 gets x = 32 + 1 * 21 = 53 and y = 58 + 1 * 32 = 90.
			slots.get(i).x = 32 + i % 2 * 21;
			slots.get(i).y = 58 + (i / 2) * 32;
		}
		return slots;
	}

	public void interactWithFluidContainer() {
		if (isClientSide()) {
			sendToServer(dataToSend -> dataToSend.putString("action", CONTAINER_INTERACTION_ACTION));
			return;
		}

		// Only a single carried item is handled, so a stack of several containers is left
		// untouched.
		if (!stillValid(player) || getCarried().getCount() > 1) {
			return;
		}

		((TankBlockEntity) getStorageBlockEntity()).getStorageWrapper().getContainerHandler().interactWithCursorStack(getCarried(), newStack -> {
			setCarried(newStack);
			if (player instanceof ServerPlayer sp) {
				// A set-slot packet with container id -1 and slot -1 sets the client's carried
				// cursor stack, and the new state id keeps the client in step.
				sp.connection.send(new ClientboundContainerSetSlotPacket(-1, incrementStateId(), -1, newStack));
			}
		});
	}

	@Override
	public void handlePacket(CompoundTag dataToHandle) {
		String action = dataToHandle.getString("action");
		if (CONTAINER_INTERACTION_ACTION.equals(action)) {
			interactWithFluidContainer();
		} else {
			super.handlePacket(dataToHandle);
		}
	}

	public FluidStack getFluid() {
		FluidStack fluidStack = ((TankBlockEntity) getStorageBlockEntity()).getStorageWrapper().getTankFluidHandler().getFluidInTank(0);
		// On the client, the fluid type comes from the local block entity, but the amount comes
		// from the last synced value.
		return player.level().isClientSide()
				? fluidStack.copyWithAmount(amount)
				: fluidStack;
	}

	public int getCapacity() {
		return player.level().isClientSide()
				? capacity
				: ((TankBlockEntity) getStorageBlockEntity()).getStorageWrapper().getCapacity();
	}

	public void setFluidData(int amount, int capacity) {
		this.amount = amount;
		this.capacity = capacity;
	}

	@Override
	public void broadcastChanges() {
		super.broadcastChanges();
		if (player instanceof ServerPlayer sp) {
			TankFluidHandler fluidHandler = ((TankBlockEntity) getStorageBlockEntity()).getStorageWrapper().getTankFluidHandler();
			int amount = fluidHandler.getFluidInTank(0).getAmount();
			int capacity = fluidHandler.getTankCapacity(0);
			// Sending only on change avoids a packet on every broadcast while the tank is
			// unchanged.
			if (lastSentAmount != amount || lastSentCapacity != capacity) {
				lastSentAmount = amount;
				lastSentCapacity = capacity;
				PacketDistributor.sendToPlayer(sp, new TankMenuUpdatePayload(containerId, amount, capacity));
			}
		}
	}

	public static TankContainerMenu fromBuffer(int windowId, Inventory inv, FriendlyByteBuf buf) {
		// readMenuData reads the storage position from the opening buffer.
		return new TankContainerMenu(windowId, inv.player, readMenuData(buf, inv.player));
	}

	private UpgradeHandler boundUpgradeHandler;

	@Override
	public boolean detectSettingsChangeAndReload() {
		boolean shouldReload = super.detectSettingsChangeAndReload();
		UpgradeHandler current = getStorageWrapper().getUpgradeHandler();
		// on the client, a replaced upgrade handler means slots need to be rebuilt
		if (isClientSide() && current != boundUpgradeHandler) {
			boundUpgradeHandler = current;
			// If the base class already reloads, its reload covers the slots, so they are
			// refreshed here only otherwise; either way true is returned.
			if (!shouldReload) {
				refreshAllSlots();
				onUpgradesChanged();
			}
			return true;
		}
		return shouldReload;
	}

	@Override
	public void openSettings() { }

	@Override
	public boolean stillValid(Player player) {
		// The menu stays open only while the block entity is a primary tank that is not packed.
		return super.stillValid(player)
				&& getStorageBlockEntity() instanceof TankBlockEntity tank
				&& tank.isPrimary() && !tank.isPacked();
	}
}
