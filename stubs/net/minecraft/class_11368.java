// Stand-in for Minecraft's ReadView: where an entity reads its saved data from.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;

public interface class_11368 {
    <T> Optional<T> method_71426(String key, Codec<T> codec);

    String method_71428(String key, String fallback);
}
