// Stand-in for Minecraft's NbtWriteView: writes saved data into a compound.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_11362 implements class_11372 {
    private final class_2487 nbt = new class_2487();

    /**
     * Reporter and registries are ignored here, unlike Minecraft's NbtWriteView.
     */
    public static class_11362 method_71459(class_8942 reporter, class_7225.class_7874 registries) {
        return new class_11362();
    }

    @Override
    public <T> void method_71468(String key, Codec<T> codec, T value) {
        codec.encodeStart(class_2509.field_11560, value).result().ifPresent(element -> nbt.method_10566(key, element));
    }

    @Override
    public void method_71469(String key, String value) {
        nbt.method_10582(key, value);
    }

    public class_2487 method_71475() {
        return nbt;
    }
}
