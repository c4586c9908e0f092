/*
 * Builds one item group and registers it under the mod's identifier "allay_overhaul". Its icon is
 * a stack of ModItems.ALLAY_BOTTLE_DEFAULT, and its contents are the bottles, shards and hats
 * declared in ModItems. The group is created in the static initializer, so it exists as soon as
 * the class loads, and calling registerItemGroups is what forces that load.
 */
package net.tellemex.allayoverhaulmod.item;

import net.tellemex.allayoverhaulmod.AllayOverhaulMod;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    /**
     * Reading ModItems fields here loads ModItems if it has not loaded yet, so those items are
     * registered before the group refers to them. The icon is passed as a lambda, so its stack is
     * only created when that supplier is called.
     */
    public static final class_1761 ALLAY_OVERHAUL_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(AllayOverhaulMod.MOD_ID, "allay_overhaul"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModItems.ALLAY_BOTTLE_DEFAULT))
                    .method_47321(class_2561.method_43471("itemgroup.muckbossesmod.allay_overhaul"))
                    .method_47317((displayContext, entries) -> {
                        // Entries are added in the order written, which sets their order in the
                        // group: the plain bottle, the default bottle, the nine colored bottles,
                        // the nine shards, then the hats.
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

                        // Hats
                        entries.method_45421(ModItems.CROWN);
                        entries.method_45421(ModItems.CRYSTAL_RING);
                        entries.method_45421(ModItems.FLOWER_RING);
                        entries.method_45421(ModItems.GOLDEN_RING);
                        entries.method_45421(ModItems.LUFFY_HAT);
                        entries.method_45421(ModItems.MORTARBOARD_HAT);
                        entries.method_45421(ModItems.POPPY_HAT);
                        entries.method_45421(ModItems.SNOWMAN_HAT);
                        entries.method_45421(ModItems.WITCH_HAT);


                    }).method_47324());

    /**
     * Holds only a log call, but the first call triggers class initialization, which runs the
     * group registration above exactly once.
     */
    public static void registerItemGroups() {
        AllayOverhaulMod.LOGGER.info("Registering Item Groups for allayoverhaulmod");
    }
}
