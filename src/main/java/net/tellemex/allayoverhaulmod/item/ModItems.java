/*
 * Creates and registers the mod's items, each held in a public static final field: a plain allay
 * bottle, ten bottles preset with a color code, nine shards and nine hats. Every field is set
 * through registerItem. It builds settings tied to a registry key for the name, lets a per-item
 * lambda configure them and construct the item, and registers the result under the mod's
 * namespace. For the preset bottles, createDefaultNbt turns a code from 1 to 10 into the compound
 * stored on the item, and the same code is passed as a float in a class_9280. All registration
 * runs in the static initializer, and registerModItems then adds every item to an existing group
 * through Fabric's modify-entries event.
 */
package net.tellemex.allayoverhaulmod.item;

import java.util.List;
import java.util.function.Function;

import net.tellemex.allayoverhaulmod.AllayOverhaulMod;
import net.tellemex.allayoverhaulmod.item.custom.AllayBottleItem;
import net.tellemex.allayoverhaulmod.item.custom.AllayShard;
import net.tellemex.allayoverhaulmod.item.custom.HatItem;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

public class ModItems {

    /**
     * The plain bottle gets only method_7889(1) on its settings and carries no preset compound or
     * class_9280, unlike the ten bottles below.
     */
    public static final class_1792 ALLAY_BOTTLE = registerItem("allay_bottle",
            settings -> new AllayBottleItem(settings.method_7889(1)));

    /**
     * Code 10 is used for the default bottle. createDefaultNbt(10) yields AllayColor "default"
     * with HasAllay true, and the float list carries 10.0f, so both components hold the same code.
     * Only the first list of the class_9280 is filled; the other three are empty.
     */
    public static final class_1792 ALLAY_BOTTLE_DEFAULT = registerItem("allay_bottle_default",
            settings -> new AllayBottleItem(settings.method_7889(1)
                    .method_57349(class_9334.field_49628, class_9279.method_57456(createDefaultNbt(10)))
                    .method_57349(class_9334.field_49637, new class_9280(List.of(10.0f), List.of(), List.of(), List.of()))));

    /**
     * The colored bottles follow one pattern with codes 1 to 9. For example, red passes 1 to
     * createDefaultNbt, giving AllayColor "red" and HasAllay true, with 1.0f in the float list. A
     * new color needs its own case in createDefaultNbt, or its compound stays empty.
     */
    public static final class_1792 ALLAY_BOTTLE_RED = registerItem("allay_bottle_red",
            settings -> new AllayBottleItem(settings.method_7889(1)
                    .method_57349(class_9334.field_49628, class_9279.method_57456(createDefaultNbt(1)))
                    .method_57349(class_9334.field_49637, new class_9280(List.of(1.0f), List.of(), List.of(), List.of()))));

    public static final class_1792 ALLAY_BOTTLE_BLUE = registerItem("allay_bottle_blue",
            settings -> new AllayBottleItem(settings.method_7889(1)
                    .method_57349(class_9334.field_49628, class_9279.method_57456(createDefaultNbt(2)))
                    .method_57349(class_9334.field_49637, new class_9280(List.of(2.0f), List.of(), List.of(), List.of()))));

    public static final class_1792 ALLAY_BOTTLE_GREEN = registerItem("allay_bottle_green",
            settings -> new AllayBottleItem(settings.method_7889(1)
                    .method_57349(class_9334.field_49628, class_9279.method_57456(createDefaultNbt(3)))
                    .method_57349(class_9334.field_49637, new class_9280(List.of(3.0f), List.of(), List.of(), List.of()))));

    public static final class_1792 ALLAY_BOTTLE_YELLOW = registerItem("allay_bottle_yellow",
            settings -> new AllayBottleItem(settings.method_7889(1)
                    .method_57349(class_9334.field_49628, class_9279.method_57456(createDefaultNbt(4)))
                    .method_57349(class_9334.field_49637, new class_9280(List.of(4.0f), List.of(), List.of(), List.of()))));

    public static final class_1792 ALLAY_BOTTLE_PURPLE = registerItem("allay_bottle_purple",
            settings -> new AllayBottleItem(settings.method_7889(1)
                    .method_57349(class_9334.field_49628, class_9279.method_57456(createDefaultNbt(5)))
                    .method_57349(class_9334.field_49637, new class_9280(List.of(5.0f), List.of(), List.of(), List.of()))));

    public static final class_1792 ALLAY_BOTTLE_ORANGE = registerItem("allay_bottle_orange",
            settings -> new AllayBottleItem(settings.method_7889(1)
                    .method_57349(class_9334.field_49628, class_9279.method_57456(createDefaultNbt(6)))
                    .method_57349(class_9334.field_49637, new class_9280(List.of(6.0f), List.of(), List.of(), List.of()))));

    public static final class_1792 ALLAY_BOTTLE_PINK = registerItem("allay_bottle_pink",
            settings -> new AllayBottleItem(settings.method_7889(1)
                    .method_57349(class_9334.field_49628, class_9279.method_57456(createDefaultNbt(7)))
                    .method_57349(class_9334.field_49637, new class_9280(List.of(7.0f), List.of(), List.of(), List.of()))));

    public static final class_1792 ALLAY_BOTTLE_BLACK = registerItem("allay_bottle_black",
            settings -> new AllayBottleItem(settings.method_7889(1)
                    .method_57349(class_9334.field_49628, class_9279.method_57456(createDefaultNbt(8)))
                    .method_57349(class_9334.field_49637, new class_9280(List.of(8.0f), List.of(), List.of(), List.of()))));

    public static final class_1792 ALLAY_BOTTLE_WHITE = registerItem("allay_bottle_white",
            settings -> new AllayBottleItem(settings.method_7889(1)
                    .method_57349(class_9334.field_49628, class_9279.method_57456(createDefaultNbt(9)))
                    .method_57349(class_9334.field_49637, new class_9280(List.of(9.0f), List.of(), List.of(), List.of()))));

    /**
     * Creates a new compound on every call. Codes 1 to 10 each set the string AllayColor and the
     * boolean HasAllay to true. Any other code, such as 0 or 11, matches no case and returns an
     * empty compound with neither key.
     */
    private static class_2487 createDefaultNbt(int data) {
        class_2487 nbt = new class_2487();
        switch (data) {
            case 1: // Allay bottle with red allay
                nbt.method_10582("AllayColor", "red");
                nbt.method_10556("HasAllay", true);
                break;
            case 2: // Allay bottle with blue allay
                nbt.method_10582("AllayColor", "blue");
                nbt.method_10556("HasAllay", true);
                break;
            case 3: // Allay bottle with green allay
                nbt.method_10582("AllayColor", "green");
                nbt.method_10556("HasAllay", true);
                break;
            case 4: // Allay bottle with yellow allay
                nbt.method_10582("AllayColor", "yellow");
                nbt.method_10556("HasAllay", true);
                break;
            case 5: // Allay bottle with purple allay
                nbt.method_10582("AllayColor", "purple");
                nbt.method_10556("HasAllay", true);
                break;
            case 6: // Allay bottle with orange allay
                nbt.method_10582("AllayColor", "orange");
                nbt.method_10556("HasAllay", true);
                break;
            case 7: // Allay bottle with pink allay
                nbt.method_10582("AllayColor", "pink");
                nbt.method_10556("HasAllay", true);
                break;
            case 8: // Allay bottle with black allay
                nbt.method_10582("AllayColor", "black");
                nbt.method_10556("HasAllay", true);
                break;
            case 9: // Allay bottle with white allay
                nbt.method_10582("AllayColor", "white");
                nbt.method_10556("HasAllay", true);
                break;
            case 10: // Allay bottle with default allay
                nbt.method_10582("AllayColor", "default");
                nbt.method_10556("HasAllay", true);
                break;
        }
        return nbt;
    }

    // Shards
    public static final class_1792 BLUE_SHARD = registerItem("blue_shard",
            settings -> new AllayShard(settings.method_7889(1).method_7894(class_1814.field_8907)));
    /**
     * Each shard is built like BLUE_SHARD above, with method_7889(1) and class_1814.field_8907 on
     * its settings, so only the registry name tells the shards apart.
     */
    public static final class_1792 RED_SHARD = registerItem("red_shard",
            settings -> new AllayShard(settings.method_7889(1).method_7894(class_1814.field_8907)));
    public static final class_1792 BLACK_SHARD = registerItem("black_shard",
            settings -> new AllayShard(settings.method_7889(1).method_7894(class_1814.field_8907)));
    public static final class_1792 GREEN_SHARD = registerItem("green_shard",
            settings -> new AllayShard(settings.method_7889(1).method_7894(class_1814.field_8907)));
    public static final class_1792 ORANGE_SHARD = registerItem("orange_shard",
            settings -> new AllayShard(settings.method_7889(1).method_7894(class_1814.field_8907)));
    public static final class_1792 PINK_SHARD = registerItem("pink_shard",
            settings -> new AllayShard(settings.method_7889(1).method_7894(class_1814.field_8907)));
    public static final class_1792 PURPLE_SHARD = registerItem("purple_shard",
            settings -> new AllayShard(settings.method_7889(1).method_7894(class_1814.field_8907)));
    public static final class_1792 WHITE_SHARD = registerItem("white_shard",
            settings -> new AllayShard(settings.method_7889(1).method_7894(class_1814.field_8907)));
    public static final class_1792 YELLOW_SHARD = registerItem("yellow_shard",
            settings -> new AllayShard(settings.method_7889(1).method_7894(class_1814.field_8907)));

    // hats
    public static final class_1792 CROWN = registerItem("crown", settings -> new HatItem(settings.method_7889(1)));
    /**
     * Like CROWN above, every hat is a HatItem whose settings receive only method_7889(1); the
     * registry name is the only difference between them.
     */
    public static final class_1792 CRYSTAL_RING = registerItem("crystal_ring", settings -> new HatItem(settings.method_7889(1)));
    public static final class_1792 FLOWER_RING = registerItem("flower_ring", settings -> new HatItem(settings.method_7889(1)));
    public static final class_1792 GOLDEN_RING = registerItem("golden_ring", settings -> new HatItem(settings.method_7889(1)));
    public static final class_1792 LUFFY_HAT = registerItem("luffy_hat", settings -> new HatItem(settings.method_7889(1)));
    public static final class_1792 MORTARBOARD_HAT = registerItem("mortarboard_hat", settings -> new HatItem(settings.method_7889(1)));
    public static final class_1792 POPPY_HAT = registerItem("poppy_hat", settings -> new HatItem(settings.method_7889(1)));
    public static final class_1792 SNOWMAN_HAT = registerItem("snowman_hat", settings -> new HatItem(settings.method_7889(1)));
    public static final class_1792 WITCH_HAT = registerItem("witch_hat", settings -> new HatItem(settings.method_7889(1)));


    /**
     * Uses one identifier, the mod ID plus the name, twice. It first builds a registry key that is
     * attached to fresh settings, then registers the item the factory builds, so the key inside
     * the item's settings matches its registry entry. The factory must construct its item from the
     * settings it is given. Static fields initialize in declaration order, so items are registered
     * in the order they are declared in this class.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> factory) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(AllayOverhaulMod.MOD_ID, name),
                factory.apply(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(AllayOverhaulMod.MOD_ID, name)))));
    }

    /**
     * The first call loads the class, which runs every field's registration before the log line
     * and the listener below. The listener is only stored here and runs later, when the target
     * group's entries are built. This adds the items to that group as well as to the group in
     * ModItemGroups.
     */
    public static void registerModItems() {
        AllayOverhaulMod.LOGGER.info("Registering Mod Items for allayoverhaulmod");

        // Items are listed in the same order as in ModItemGroups: bottles, then shards, then hats.
        // Adding an item to one list does not add it to the other.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((entries) -> {
            entries.method_45421(ModItems.ALLAY_BOTTLE);
            entries.method_45421(ModItems.ALLAY_BOTTLE_DEFAULT);
            entries.method_45421(ModItems.ALLAY_BOTTLE_RED);
            entries.method_45421(ModItems.ALLAY_BOTTLE_BLUE);
            entries.method_45421(ModItems.ALLAY_BOTTLE_GREEN);
            entries.method_45421(ModItems.ALLAY_BOTTLE_YELLOW);
            entries.method_45421(ModItems.ALLAY_BOTTLE_PURPLE);
            entries.method_45421(ModItems.ALLAY_BOTTLE_ORANGE);
            entries.method_45421(ModItems.ALLAY_BOTTLE_PINK);
            entries.method_45421(ModItems.ALLAY_BOTTLE_BLACK);
            entries.method_45421(ModItems.ALLAY_BOTTLE_WHITE);

            entries.method_45421(ModItems.BLUE_SHARD);
            entries.method_45421(ModItems.RED_SHARD);
            entries.method_45421(ModItems.BLACK_SHARD);
            entries.method_45421(ModItems.GREEN_SHARD);
            entries.method_45421(ModItems.ORANGE_SHARD);
            entries.method_45421(ModItems.PINK_SHARD);
            entries.method_45421(ModItems.PURPLE_SHARD);
            entries.method_45421(ModItems.WHITE_SHARD);
            entries.method_45421(ModItems.YELLOW_SHARD);

            // Inside this class the bare hat names resolve to the same static fields that the
            // ModItems prefix names above.
            entries.method_45421(CROWN);
            entries.method_45421(CRYSTAL_RING);
            entries.method_45421(FLOWER_RING);
            entries.method_45421(GOLDEN_RING);
            entries.method_45421(LUFFY_HAT);
            entries.method_45421(MORTARBOARD_HAT);
            entries.method_45421(POPPY_HAT);
            entries.method_45421(SNOWMAN_HAT);
            entries.method_45421(WITCH_HAT);


        });
    }
}
