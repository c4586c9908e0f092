// Stand-in for Minecraft's EntityType: names a kind of entity.
package net.minecraft;

public record class_1299<T extends class_1297>(class_2960 id) {
    public static final class_1299<class_7298> field_38384 = new class_1299<>(class_2960.method_60654("allay"));
}
