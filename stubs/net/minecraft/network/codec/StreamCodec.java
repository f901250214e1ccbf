// Stand-in.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
	public V decode(B buf) {
		return decoder.apply(buf);
	}

	public void encode(B buf, V value) {
		encoder.accept(buf, value);
	}

	public static <B, V, T1, T2, T3> StreamCodec<B, V> composite(StreamCodec<B, T1> codec1, Function<V, T1> getter1, StreamCodec<B, T2> codec2, Function<V, T2> getter2, StreamCodec<B, T3> codec3, Function<V, T3> getter3, Function3<T1, T2, T3, V> factory) {
		return new StreamCodec<>((buf, value) -> {
			codec1.encode(buf, getter1.apply(value));
			codec2.encode(buf, getter2.apply(value));
			codec3.encode(buf, getter3.apply(value));
		}, buf -> factory.apply(codec1.decode(buf), codec2.decode(buf), codec3.decode(buf)));
	}

	public interface Function3<T1, T2, T3, R> {
		R apply(T1 first, T2 second, T3 third);
	}
}
