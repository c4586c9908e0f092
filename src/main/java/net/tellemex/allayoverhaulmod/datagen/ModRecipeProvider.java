/*
 * Recipe data generator for the mod's crafted items. method_62766 returns an anonymous class_2446
 * whose method_10419 declares every recipe through the local shapedRecipe helper. That helper
 * feeds a three-row pattern and alternating key/item pairs into a builder, then exports it. All 19
 * recipes use the same exporter field and the category class_7800.field_40642, and method_10321
 * supplies the provider's label.
 */
package net.tellemex.allayoverhaulmod.datagen;

import java.util.concurrent.CompletableFuture;

import net.tellemex.allayoverhaulmod.item.ModItems;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2446;
import net.minecraft.class_2447;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Receives the registry lookup and the recipe exporter and passes both to the anonymous
     * class_2446 constructor; the recipes themselves are declared when its method_10419 runs.
     */
    @Override
    protected class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 recipeExporter) {
        // shapedRecipe lives inside this anonymous subclass because it calls the inherited
        // method_62746, and each call passes the inherited class_8790 field field_53721 as its
        // exporter.
        return new class_2446(wrapperLookup, recipeExporter) {
            @Override
            public void method_10419() {
                shapedRecipe(field_53721, ModItems.ALLAY_BOTTLE, class_7800.field_40642,
                        new String[]{
                                "RMR",
                                "MIM",
                                "RMR"
                        },
                        'R', class_1802.field_8469,
                        'M', class_1802.field_27063,
                        'I', class_1802.field_8794);

                // Shard layout: only the middle column is used, with D on top, G in the middle and
                // A at the bottom. A and G are the same in all nine shard recipes, and the nine D
                // items are all distinct, which keeps the shards apart. A new colour copies this
                // block with a new output and a D item not used by another shard.
                shapedRecipe(field_53721, ModItems.BLUE_SHARD, class_7800.field_40642,
                        new String[]{
                                " D ",
                                " G ",
                                " A "
                        },
                        'A', class_1802.field_27063,
                        'G', class_1802.field_8463,
                        'D', class_1802.field_8345);

                shapedRecipe(field_53721, ModItems.RED_SHARD, class_7800.field_40642,
                        new String[]{
                                " D ",
                                " G ",
                                " A "
                        },
                        'A', class_1802.field_27063,
                        'G', class_1802.field_8463,
                        'D', class_1802.field_8264);

                // The black shard's D item, class_1802.field_8226, is also key B in the
                // mortarboard and witch hat recipes.
                shapedRecipe(field_53721, ModItems.BLACK_SHARD, class_7800.field_40642,
                        new String[]{
                                " D ",
                                " G ",
                                " A "
                        },
                        'A', class_1802.field_27063,
                        'G', class_1802.field_8463,
                        'D', class_1802.field_8226);

                shapedRecipe(field_53721, ModItems.GREEN_SHARD, class_7800.field_40642,
                        new String[]{
                                " D ",
                                " G ",
                                " A "
                        },
                        'A', class_1802.field_27063,
                        'G', class_1802.field_8463,
                        'D', class_1802.field_8408);

                shapedRecipe(field_53721, ModItems.ORANGE_SHARD, class_7800.field_40642,
                        new String[]{
                                " D ",
                                " G ",
                                " A "
                        },
                        'A', class_1802.field_27063,
                        'G', class_1802.field_8463,
                        'D', class_1802.field_8492);

                shapedRecipe(field_53721, ModItems.PINK_SHARD, class_7800.field_40642,
                        new String[]{
                                " D ",
                                " G ",
                                " A "
                        },
                        'A', class_1802.field_27063,
                        'G', class_1802.field_8463,
                        'D', class_1802.field_8330);

                shapedRecipe(field_53721, ModItems.PURPLE_SHARD, class_7800.field_40642,
                        new String[]{
                                " D ",
                                " G ",
                                " A "
                        },
                        'A', class_1802.field_27063,
                        'G', class_1802.field_8463,
                        'D', class_1802.field_8296);

                shapedRecipe(field_53721, ModItems.WHITE_SHARD, class_7800.field_40642,
                        new String[]{
                                " D ",
                                " G ",
                                " A "
                        },
                        'A', class_1802.field_27063,
                        'G', class_1802.field_8463,
                        'D', class_1802.field_8446);

                shapedRecipe(field_53721, ModItems.YELLOW_SHARD, class_7800.field_40642,
                        new String[]{
                                " D ",
                                " G ",
                                " A "
                        },
                        'A', class_1802.field_27063,
                        'G', class_1802.field_8463,
                        'D', class_1802.field_8192);

                // The crown and the golden ring share this plus layout and the G item
                // class_1802.field_8695; they differ only in the centre item, with the corners
                // left blank.
                shapedRecipe(field_53721, ModItems.CROWN, class_7800.field_40642,
                        new String[]{
                                " G ",
                                "GBG",
                                " G "
                        },
                        'G', class_1802.field_8695,
                        'B', class_1802.field_8183);

                // Plus layout of four of the shard A item around a single D centre.
                shapedRecipe(field_53721, ModItems.CRYSTAL_RING, class_7800.field_40642,
                        new String[]{
                                " A ",
                                "ADA",
                                " A "
                        },
                        'A', class_1802.field_27063,
                        'D', class_1802.field_8477);

                // The S item, class_1802.field_8276, forms the surround here but is the centre in
                // the luffy and poppy hat recipes.
                shapedRecipe(field_53721, ModItems.FLOWER_RING, class_7800.field_40642,
                        new String[]{
                                " S ",
                                "SBS",
                                " S "
                        },
                        'S', class_1802.field_8276,
                        'B', class_1802.field_28652);

                shapedRecipe(field_53721, ModItems.GOLDEN_RING, class_7800.field_40642,
                        new String[]{
                                " G ",
                                "GWG",
                                " G "
                        },
                        'G', class_1802.field_8695,
                        'W', class_1802.field_49098);

                shapedRecipe(field_53721, ModItems.LUFFY_HAT, class_7800.field_40642,
                        new String[]{
                                " W ",
                                "WSW",
                                " W "
                        },
                        'W', class_1802.field_8861,
                        'S', class_1802.field_8276);

                // The L item, class_1802.field_8745, also goes into the witch hat.
                shapedRecipe(field_53721, ModItems.MORTARBOARD_HAT, class_7800.field_40642,
                        new String[]{
                                " L ",
                                "LBL",
                                " L "
                        },
                        'L', class_1802.field_8745,
                        'B', class_1802.field_8226);

                shapedRecipe(field_53721, ModItems.SNOWMAN_HAT, class_7800.field_40642,
                        new String[]{
                                " S ",
                                "SCS",
                                " S "
                        },
                        'S', class_1802.field_8543,
                        'C', class_1802.field_8179);

                shapedRecipe(field_53721, ModItems.POPPY_HAT, class_7800.field_40642,
                        new String[]{
                                " P ",
                                "PSP",
                                " P "
                        },
                        'P', class_1802.field_8880,
                        'S', class_1802.field_8276);

                // The only layout that is not symmetric top to bottom: L at the top, left and
                // right, E in the centre and B at the bottom. The pairs are listed E, L, B, which
                // the pair loop in shapedRecipe accepts in any order.
                shapedRecipe(field_53721, ModItems.WITCH_HAT, class_7800.field_40642,
                        new String[]{
                                " L ",
                                "LEL",
                                " B "
                        },
                        'E', class_1802.field_8680,
                        'L', class_1802.field_8745,
                        'B', class_1802.field_8226);
            }

            // Builds a shaped recipe; inputs are alternating key characters and items.
            private void shapedRecipe(class_8790 exporter, class_1935 output, class_7800 category,
                                      String[] pattern, Object... inputs) {
                // A fresh builder is made on each call, so no rows or keys carry over between
                // recipes.
                class_2447 builder = this.method_62746(category, output);
                // Rows are added in array order, top row first; every pattern here has three rows
                // of three characters.
                for (String line : pattern) {
                    builder.method_10439(line);
                }
                // The loop steps by two, casting inputs[i] to Character (varargs boxes the char
                // literals) and inputs[i + 1] to class_1935. For the bottle, i = 0 binds R, 2
                // binds M and 4 binds I, and the loop stops at 6, the array length. An odd count
                // throws ArrayIndexOutOfBoundsException on the last key, and a key that is not a
                // char throws ClassCastException.
                for (int i = 0; i < inputs.length; i += 2) {
                    builder.method_10434((Character) inputs[i], (class_1935) inputs[i + 1]);
                }
                // Both method_10429 arguments are derived from output; method_10431 runs last,
                // once every row and key has been added.
                builder.method_10429(method_32807(output), method_10426(output))
                        .method_10431(exporter);
            }
        };
    }

    /**
     * Fixed label string for this provider.
     */
    @Override
    public String method_10321() {
        return "AllayOverhaul Recipes";
    }
}
