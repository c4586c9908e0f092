// Stand-in for Minecraft's SoundEvents: the sounds that the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15029 = of("item.bottle.fill_dragonbreath");
    public static final class_3414 field_38367 = of("entity.allay.death");
    public static final class_3414 field_38370 = of("entity.allay.item_given");
    public static final class_3414 field_14826 = of("item.bottle.empty");
    public static final class_3414 field_26980 = of("block.amethyst_block.chime");
    public static final class_3414 field_38923 = of("entity.allay.item_thrown");
    public static final class_3414 field_38369 = of("entity.allay.hurt");
    public static final class_3414 field_15102 = of("block.fire.extinguish");
    public static final class_6880<class_3414> field_14581 = new class_6880<>(of("item.armor.equip_leather"));

    /**
     * The events are only built, not added to any registry, unlike vanilla's, which are registered
     * under their ids.
     */
    private static class_3414 of(String id) {
        return new class_3414(class_2960.method_60654(id));
    }
}
