// Stand-in for Minecraft's RegistryKeys: the keys of the item and item group registries.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = of("item_group");

    private static <T> class_5321<class_2378<T>> of(String id) {
        return new class_5321<>(class_2960.method_60654("root"), class_2960.method_60654(id));
    }
}
