/*
 * Mod entry point that registers the tank menu update payload as a server-to-client payload, with
 * its stream codec and client handler, once the mod bus posts RegisterPayloadHandlersEvent; getRL
 * builds resource locations in this mod's namespace.
 */
package net.p3pp3rf1y.sophisticatedstorage;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.p3pp3rf1y.sophisticatedstorage.network.TankMenuUpdatePayload;

@Mod(SophisticatedStorage.MOD_ID)
public class SophisticatedStorage {
	public static final String MOD_ID = "sophisticatedstorage";

	/**
	 * Only adds the listener; nothing is registered until the bus posts the event, which Example
	 * does right after constructing the mod.
	 */
	public SophisticatedStorage(IEventBus modBus) {
		modBus.addListener((RegisterPayloadHandlersEvent event) -> event.registrar("1")
				.playToClient(TankMenuUpdatePayload.TYPE, TankMenuUpdatePayload.STREAM_CODEC, TankMenuUpdatePayload::handlePayload));
	}

	public static ResourceLocation getRL(String path) {
		return new ResourceLocation(MOD_ID, path);
	}
}
