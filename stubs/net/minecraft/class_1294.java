// Stand-in for Minecraft's StatusEffects: the effects that the mod uses.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = of("speed");
    public static final class_6880<class_1291> field_5906 = of("slow_falling");
    public static final class_6880<class_1291> field_5907 = of("resistance");
    public static final class_6880<class_1291> field_5913 = of("jump_boost");
    public static final class_6880<class_1291> field_5914 = of("health_boost");
    public static final class_6880<class_1291> field_5918 = of("fire_resistance");
    public static final class_6880<class_1291> field_5923 = of("water_breathing");
    public static final class_6880<class_1291> field_5924 = of("regeneration");
    public static final class_6880<class_1291> field_5925 = of("night_vision");

    /**
     * Each effect is a bare holder of its id, not a registry entry.
     */
    private static class_6880<class_1291> of(String id) {
        return new class_6880<>(new class_1291(class_2960.method_60654(id)));
    }
}
