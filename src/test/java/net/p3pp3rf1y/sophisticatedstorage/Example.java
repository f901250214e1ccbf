/*
 * Builds one tank in a server level and a client level at the same position. The server menu is
 * built directly, and the client menu through the registered menu type's factory from a buffer
 * holding the position. tick carries the server menu's queued payloads to the client by way of the
 * receivers that the mod filled in the event. The constructor has to run before tick, because it
 * posts the registration event.
 */
package net.p3pp3rf1y.sophisticatedstorage;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.p3pp3rf1y.sophisticatedstorage.block.TankBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.common.gui.TankContainerMenu;
import net.p3pp3rf1y.sophisticatedstorage.init.ModBlocks;

// Plays the game's part: a server and a client player, each with the tank's menu open at one position.
public class Example {
	final RegisterPayloadHandlersEvent network = new RegisterPayloadHandlersEvent();
	final BlockPos pos = new BlockPos(4, 64, -7);
	final TankBlockEntity serverTank = new TankBlockEntity();
	final TankBlockEntity clientTank = new TankBlockEntity();
	/**
	 * The server level uses a mutable HashMap so tests can remove the tank, while the client
	 * level's Map.of is immutable.
	 */
	final ServerPlayer serverPlayer = new ServerPlayer(new Level(false, new HashMap<>(Map.of(pos, serverTank))));
	final Player clientPlayer = new Player(new Level(true, Map.of(pos, clientTank)));
	final TankContainerMenu serverMenu = new TankContainerMenu(1, serverPlayer, pos);
	/**
	 * The buffer holds x, y and z as three ints, in the order that FriendlyByteBuf.readBlockPos
	 * reads them back.
	 */
	final TankContainerMenu clientMenu = ModBlocks.TANK_CONTAINER_TYPE.get().factory()
			.create(1, new Inventory(clientPlayer), new FriendlyByteBuf(Unpooled.buffer().writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z())));

	Example() {
		IEventBus modBus = BusBuilder.builder().build();
		new SophisticatedStorage(modBus);
		// Runs the listener added by the SophisticatedStorage constructor, filling
		// network.receivers; a payload whose type is not registered makes tick throw
		// NullPointerException.
		modBus.post(network);
		// Makes clientMenu the client player's open menu, as the game does when a menu opens.
		clientPlayer.containerMenu = clientMenu;
	}

	void tick() {
		serverMenu.broadcastChanges();
		for (Object packet : serverPlayer.connection) {
			if (packet instanceof CustomPacketPayload payload) {
				// The receiver encodes and decodes the payload through its codec before the
				// handler runs with the client player; packets that are not custom payloads are
				// skipped.
				network.receivers.get(payload.type()).accept(payload, clientPlayer);
			}
		}
		// Clearing the queue keeps the next tick from delivering these packets again.
		serverPlayer.connection.clear();
	}

	public static void main(String[] args) {
		Example game = new Example();
		// Filling the empty server tank stores min(0 + 3000, 16000) = 3000, and the tick carries
		// it to the client menu, so this prints 3000 of 16000.
		game.serverTank.getStorageWrapper().getTankFluidHandler().fill(new FluidStack("water", 3000));
		game.tick();
		System.out.println("Client tank menu: " + game.clientMenu.getFluid().getAmount() + " of " + game.clientMenu.getCapacity());
	}
}
