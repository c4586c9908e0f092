// Stand-in for Minecraft's Items: the vanilla items that the mod names, registered under their ids.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8137 = register("nether_star");
    public static final class_1792 field_8179 = register("carrot");
    public static final class_1792 field_8183 = register("blaze_powder");
    public static final class_1792 field_8192 = register("yellow_dye");
    public static final class_1792 field_8226 = register("black_dye");
    public static final class_1792 field_8264 = register("red_dye");
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_8296 = register("purple_dye");
    public static final class_1792 field_8330 = register("pink_dye");
    public static final class_1792 field_8345 = register("blue_dye");
    public static final class_1792 field_8408 = register("green_dye");
    public static final class_1792 field_8446 = register("white_dye");
    public static final class_1792 field_8463 = register("golden_apple");
    public static final class_1792 field_8469 = register("glass_bottle");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8492 = register("orange_dye");
    public static final class_1792 field_8543 = register("snowball");
    public static final class_1792 field_8680 = register("spider_eye");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8745 = register("leather");
    public static final class_1792 field_8794 = register("ink_sac");
    public static final class_1792 field_8861 = register("wheat");
    public static final class_1792 field_8880 = register("poppy");
    public static final class_1792 field_27063 = register("amethyst_shard");
    public static final class_1792 field_28652 = register("spore_blossom");
    public static final class_1792 field_49098 = register("wind_charge");

    /**
     * Only the registry key is set on each item's settings, so vanilla settings such as the
     * snowball's stack of 16 or the golden apple's food are absent in this stub.
     */
    private static class_1792 register(String path) {
        class_2960 id = class_2960.method_60654(path);
        return class_2378.method_10230(class_7923.field_41178, id,
                new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
    }
}
