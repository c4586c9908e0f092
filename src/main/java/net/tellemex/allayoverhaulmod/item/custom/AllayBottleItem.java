/*
 * Moves an allay into an item stack and back out again. Right-clicking an allay on the server does
 * several things: it copies the allay's color and inventory from its saved data, its custom name,
 * its main-hand item and, for ColoredAllay entities, its hat into the stack's custom data; it
 * marks HasAllay; it swaps in a color-matched bottle when a color was saved; and it removes the
 * allay. Using a filled bottle on a block builds a new allay next to the clicked face from those
 * same keys and spawns it. The tooltip and display name read the same keys, so all four overridden
 * methods depend on the key names staying identical.
 */
package net.tellemex.allayoverhaulmod.item.custom;

import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.tellemex.allayoverhaulmod.item.ModItems;
import net.tellemex.allayoverhaulmod.util.ColoredAllay;
import net.minecraft.class_10712;
import net.minecraft.class_11352;
import net.minecraft.class_11362;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7298;
import net.minecraft.class_8942;
import net.minecraft.class_9279;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

/**
 * Item that captures an allay into its custom data and later spawns a copy from that data; the
 * keys are HasAllay, AllayColor, Inventory, AllayNameTag, AllayItem and HatItem.
 */
public class AllayBottleItem extends class_1792 {
    public AllayBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Capture runs only on the server and only when the target is an allay; any other target,
        // or any client-side call, falls through to PASS at the end of the method.
        if (entity instanceof class_7298 allay && !user.method_37908().field_9236) {
            class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
            if (nbtComponent != null) {
                class_2487 nbt = nbtComponent.method_57461();
                // A bottle that already holds an allay refuses another capture with FAIL, so a
                // stored allay is never overwritten by a second one.
                if (nbt.method_68566("HasAllay", false)) {
                    return class_1269.field_5814;
                }
            }

            user.method_37908().method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_15029, class_3419.field_15245, 0.6f, 1.4f);

            user.method_37908().method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_38367, class_3419.field_15245, 0.3f, 1.6f);

            // The capture starts from a fresh, empty compound, so keys left from earlier data on
            // this stack are dropped; this same compound is filled below and set on the stack
            // again once it is complete.
            class_2487 nbt = new class_2487();
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

            // Color and inventory are taken from the allay's full saved data, written through a
            // view that sends its problems to the log; only these two keys are kept, and a key the
            // allay did not write is simply left out.
            try (class_8942.class_11340 logging = new class_8942.class_11340(entity.method_71370(), LogUtils.getLogger())) {
                class_11362 nbtWriteView = class_11362.method_71459(logging, entity.method_56673());
                entity.method_5647(nbtWriteView);
                class_2487 allayNbt = nbtWriteView.method_71475();
                if (allayNbt.method_10545("AllayColor")) {
                    nbt.method_10582("AllayColor", allayNbt.method_68564("AllayColor", ""));
                }
                if (allayNbt.method_10545("Inventory")) {
                    nbt.method_10566("Inventory", allayNbt.method_10580("Inventory"));
                }
            }

            if (allay.method_16914()) {
                // Only a custom name is stored, and only as its plain string, so any styling on
                // the name is lost.
                nbt.method_10582("AllayNameTag", allay.method_5797().getString());
            }

            class_1799 allayItem = allay.method_5998(class_1268.field_5808);
            if (!allayItem.method_7960()) {
                // Items are encoded with the item stack codec against the player's registries;
                // getOrThrow makes a failed encoding throw here, before the allay is removed.
                class_2520 encoded = class_1799.field_24671.encodeStart(user.method_56673().method_57093(class_2509.field_11560), allayItem).getOrThrow();
                nbt.method_10566("AllayItem", encoded);
            }

            // Save hat item
            if (allay instanceof ColoredAllay coloredAllay) {
                // The hat is stored only when the allay is a ColoredAllay and the hat is not
                // empty, so the HatItem key may be missing.
                class_1799 hatItem = coloredAllay.getHatItem();
                if (!hatItem.method_7960()) {
                    class_2520 encodedHat = class_1799.field_24671.encodeStart(user.method_56673().method_57093(class_2509.field_11560), hatItem).getOrThrow();
                    nbt.method_10566("HatItem", encodedHat);
                }
            }

            // HasAllay is written last, so it marks a completed capture; every reader checks this
            // flag before trusting the other keys.
            nbt.method_10556("HasAllay", true);

            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

            // With a saved color, the hand is replaced by a one-item stack of the matching colored
            // bottle carrying the same data. Without a color, the current stack keeps the data and
            // remains this item.
            if (nbt.method_10545("AllayColor")) {
                String color = nbt.method_10558("AllayColor").get();
                class_1792 coloredBottle = getBottleForColor(color);
                class_1799 newStack = new class_1799(coloredBottle);
                newStack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                user.method_6122(hand, newStack);
            }

            // The allay is removed only after all of its data has been stored.
            allay.method_31472();
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    /**
     * Maps the nine known color names to their bottle items; any other string gives
     * ALLAY_BOTTLE_DEFAULT.
     */
    private class_1792 getBottleForColor(String color) {
        return switch (color) {
            case "red" -> ModItems.ALLAY_BOTTLE_RED;
            case "blue" -> ModItems.ALLAY_BOTTLE_BLUE;
            case "green" -> ModItems.ALLAY_BOTTLE_GREEN;
            case "yellow" -> ModItems.ALLAY_BOTTLE_YELLOW;
            case "purple" -> ModItems.ALLAY_BOTTLE_PURPLE;
            case "orange" -> ModItems.ALLAY_BOTTLE_ORANGE;
            case "pink" -> ModItems.ALLAY_BOTTLE_PINK;
            case "black" -> ModItems.ALLAY_BOTTLE_BLACK;
            case "white" -> ModItems.ALLAY_BOTTLE_WHITE;
            default -> ModItems.ALLAY_BOTTLE_DEFAULT;
        };
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1799 stack = context.method_8041();
        class_1937 world = context.method_8045();
        class_1657 user = context.method_8036();

        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        // Nothing happens on the client, on a stack with no custom data, or without a player,
        // because the player's registries are needed to decode stored items.
        if (world.field_9236 || nbtComponent == null || user == null) {
            return class_1269.field_5811;
        }

        class_2487 nbt = nbtComponent.method_57461();
        if (nbt.method_68566("HasAllay", false)) {
            class_2338 clickedPos = context.method_8037();
            // The allay starts at the bottom center of the clicked block and is moved one block
            // out through the clicked face; clicking the top of the block at (3, 64, 5) gives
            // (3.5, 65, 5.5).
            class_243 spawnPos = class_243.method_24953(clickedPos);

            // Adiciona baseado no lado onde clicou
            switch (context.method_8038()) {
                case field_11036 -> spawnPos = spawnPos.method_1031(0, 1, 0);
                case field_11033 -> spawnPos = spawnPos.method_1031(0, -1, 0);
                case field_11043 -> spawnPos = spawnPos.method_1031(0, 0, -1);
                case field_11035 -> spawnPos = spawnPos.method_1031(0, 0, 1);
                case field_11039 -> spawnPos = spawnPos.method_1031(-1, 0, 0);
                case field_11034 -> spawnPos = spawnPos.method_1031(1, 0, 0);
            }

            class_7298 allay = new class_7298(class_1299.field_38384, world);
            allay.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);

            if (nbt.method_10545("AllayItem")) {
                class_2520 itemNbt = nbt.method_10580("AllayItem");
                // A stored item that fails to decode becomes empty and is skipped, so a bad entry
                // loses only that item and does not stop the release.
                class_1799 restoredStack = class_1799.field_24671.parse(user.method_56673().method_57093(class_2509.field_11560), itemNbt).result().orElse(class_1799.field_8037);
                if (!restoredStack.method_7960()) {
                    allay.method_6122(class_1268.field_5808, restoredStack);
                }
            }

            if (nbt.method_10545("AllayColor")) {
                // The color and inventory are reapplied by writing the new allay's data, replacing
                // AllayColor and Inventory and reading it back, because here they are set only
                // through saved data.
                try (class_8942.class_11340 logging = new class_8942.class_11340(allay.method_71370(), LogUtils.getLogger())) {
                    class_11362 nbtWriteView = class_11362.method_71459(logging, allay.method_56673());
                    allay.method_5647(nbtWriteView);
                    class_2487 allayNbt = nbtWriteView.method_71475();
                    allayNbt.method_10582("AllayColor", nbt.method_68564("AllayColor", ""));
                    // The inventory is restored only inside this color branch, so a stored
                    // inventory without a stored color is not applied to the new allay.
                    if (nbt.method_10545("Inventory")) {
                        allayNbt.method_10566("Inventory", nbt.method_10580("Inventory"));
                    }
                    allay.method_5651(class_11352.method_71417(logging, allay.method_56673(), allayNbt));
                }
            }

            if (nbt.method_10545("AllayNameTag")) {
                allay.method_5665(class_2561.method_43470(nbt.method_68564("AllayNameTag", "")));
            }

            // Restore hat item
            if (nbt.method_10545("HatItem") && allay instanceof ColoredAllay coloredAllay) {
                // Like the held item, a hat that fails to decode is dropped silently, and the hat
                // is set only on a ColoredAllay.
                class_1799 restoredHat = class_1799.field_24671.parse(user.method_56673().method_57093(class_2509.field_11560), nbt.method_10580("HatItem")).result().orElse(class_1799.field_8037);
                if (!restoredHat.method_7960()) {
                    coloredAllay.setHatItem(restoredHat);
                }
            }

            // All state is applied before the allay is added to the world.
            world.method_8649(allay);

            // Survival players get a fresh, empty ALLAY_BOTTLE in the hand they used; creative
            // players keep the filled stack and can release further copies of the same allay.
            if (!user.method_68878()) {
                stack.method_57381(class_9334.field_49628);
                stack.method_57379(class_9334.field_49637,
                        new class_9280(List.of(0.0f), List.of(), List.of(), List.of()));
                class_1799 newStack = new class_1799(ModItems.ALLAY_BOTTLE);
                user.method_6122(context.method_20287(), newStack);
            }

            user.method_37908().method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_38370, class_3419.field_15245, 1f, 1f);

            user.method_37908().method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14826, class_3419.field_15245, 0.4f, 1.6f);

            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    /**
     * Gives 1 to 9 for the nine color names, in the same order as getBottleForColor, and 10 for
     * any other string.
     */
    private int getModelDataForColor(String color) {
        return switch (color) {
            case "red" -> 1;
            case "blue" -> 2;
            case "green" -> 3;
            case "yellow" -> 4;
            case "purple" -> 5;
            case "orange" -> 6;
            case "pink" -> 7;
            case "black" -> 8;
            case "white" -> 9;
            default -> 10;
        };
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // The superclass lines come first, then two lines for a filled bottle: the held item and
        // the hat.
        super.method_67187(stack, context, displayComponent, textConsumer, type);

        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent != null) {
            class_2487 nbt = nbtComponent.method_57461();
            if (nbt.method_68566("HasAllay", false)) {
                // Show held item
                if (nbt.method_10545("AllayItem")) {
                    class_2520 itemNbt = nbt.method_10580("AllayItem");
                    // A key that is present but cannot be decoded, or a missing registry lookup,
                    // adds no line at all, whereas an absent key shows Nothing or Empty.
                    if (itemNbt != null && context.method_59527() != null) {
                        Optional<class_1799> optionalStack = class_1799.field_24671.parse(context.method_59527().method_57093(class_2509.field_11560), itemNbt).result();
                        if (optionalStack.isPresent() && !optionalStack.get().method_7960()) {
                            textConsumer.accept(class_2561.method_43470("Holding: ").method_27692(class_124.field_1068)
                                    .method_10852(optionalStack.get().method_7964().method_27661().method_27692(class_124.field_1065))
                            );
                        }
                    }
                } else {
                    textConsumer.accept(class_2561.method_43470("Holding: ").method_27692(class_124.field_1068)
                            .method_10852(class_2561.method_43470("Nothing").method_27692(class_124.field_1080))
                    );
                }

                // Show hat item
                if (nbt.method_10545("HatItem")) {
                    class_2520 hatNbt = nbt.method_10580("HatItem");
                    if (hatNbt != null && context.method_59527() != null) {
                        Optional<class_1799> optionalStack = class_1799.field_24671.parse(context.method_59527().method_57093(class_2509.field_11560), hatNbt).result();
                        if (optionalStack.isPresent() && !optionalStack.get().method_7960()) {
                            textConsumer.accept(class_2561.method_43470("Hat: ").method_27692(class_124.field_1068)
                                    .method_10852(optionalStack.get().method_7964().method_27661().method_27692(class_124.field_1065))
                            );
                        }
                    }
                } else {
                    textConsumer.accept(class_2561.method_43470("Hat: ").method_27692(class_124.field_1068)
                            .method_10852(class_2561.method_43470("Empty").method_27692(class_124.field_1080))
                    );
                }
            }
        }
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent != null) {
            class_2487 nbt = nbtComponent.method_57461();
            // The name is recolored only for a filled bottle with a saved color; all other stacks
            // return the unchanged superclass name.
            if (nbt.method_68566("HasAllay", false) && nbt.method_10545("AllayColor")) {
                String color = nbt.method_68564("AllayColor", "");
                // Colore baseado na cor do allay
                class_2561 baseName = super.method_7864(stack);
                return switch (color) {
                    // Each branch copies the base name before formatting it, so the text returned
                    // by the superclass is not changed; an unrecognized color falls to the default
                    // formatting.
                    case "red" -> baseName.method_27661().method_27692(class_124.field_1061);
                    case "blue" -> baseName.method_27661().method_27692(class_124.field_1078);
                    case "green" -> baseName.method_27661().method_27692(class_124.field_1060);
                    case "yellow" -> baseName.method_27661().method_27692(class_124.field_1054);
                    case "purple" -> baseName.method_27661().method_27692(class_124.field_1064);
                    case "orange" -> baseName.method_27661().method_27692(class_124.field_1065);
                    case "pink" -> baseName.method_27661().method_27692(class_124.field_1076);
                    case "black" -> baseName.method_27661().method_27692(class_124.field_1074);
                    case "white" -> baseName.method_27661().method_27692(class_124.field_1068);
                    default -> baseName.method_27661().method_27692(class_124.field_1075);
                };
            }
        }
        return super.method_7864(stack);
    }

}
