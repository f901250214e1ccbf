// Stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final Connection connection = new Connection();

	public ServerPlayer(Level level) {
		super(level);
	}

	public static class Connection extends ArrayList<Object> {
		/**
		 * Only queues the packet here, and nothing is transmitted.
		 */
		public void send(Object packet) {
			add(packet);
		}
	}
}
