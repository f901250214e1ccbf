// Stand-in.
package net.neoforged.neoforge.network.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class RegisterPayloadHandlersEvent extends Event {
	public final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, Player>> receivers = new HashMap<>();

	public RegisterPayloadHandlersEvent registrar(String version) {
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		// Encodes, decodes and runs the handler at once with the given player, unlike NeoForge,
		// which goes over the network.
		receivers.put(type, (payload, player) -> {
			ByteBuf buf = Unpooled.buffer();
			codec.encode(buf, (T) payload);
			handler.accept(codec.decode(buf), () -> player);
		});
	}
}
