// Stand-in.
package net.p3pp3rf1y.sophisticatedcore.util;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class WorldHelper {
	public static <T> Optional<T> getBlockEntity(Level level, BlockPos pos, Class<T> type) {
		return Optional.ofNullable(level.getBlockEntity(pos)).filter(type::isInstance).map(type::cast);
	}
}
