/*
 * Carries a tank menu's container id, fluid amount and capacity from server to client, where the
 * handler copies the last two into the matching open TankContainerMenu.
 */
package net.p3pp3rf1y.sophisticatedstorage.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.p3pp3rf1y.sophisticatedstorage.SophisticatedStorage;
import net.p3pp3rf1y.sophisticatedstorage.common.gui.TankContainerMenu;

public record TankMenuUpdatePayload(int containerId, int amount, int capacity) implements CustomPacketPayload {
	public static final Type<TankMenuUpdatePayload> TYPE = new Type<>(SophisticatedStorage.getRL("tank_menu_update"));

	/**
	 * The three fields are written as variable-length ints and read back in the same order into
	 * the record constructor.
	 */
	public static final StreamCodec<ByteBuf, TankMenuUpdatePayload> STREAM_CODEC = StreamCodec.composite(
			ByteBufCodecs.VAR_INT, TankMenuUpdatePayload::containerId,
			ByteBufCodecs.VAR_INT, TankMenuUpdatePayload::amount,
			ByteBufCodecs.VAR_INT, TankMenuUpdatePayload::capacity,
			TankMenuUpdatePayload::new
	);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void handlePayload(TankMenuUpdatePayload payload, IPayloadContext context) {
		// Updates for a menu the player no longer has open, such as after it closes while the
		// packet is in transit, are dropped by the container id check.
		if (context.player().containerMenu instanceof TankContainerMenu tc && tc.containerId == payload.containerId) {
			tc.setFluidData(payload.amount, payload.capacity);
		}
	}
}
