/*
 * Tests the behaviour the mod adds to allays, driven by method_5773 ticks and player interactions.
 * It covers colour and hat kept through saved data, and a coloured shard that recolours an allay
 * after 110 ticks only while it has field_5924. It also covers a held field_8137 that gives nearby
 * players an effect chosen by colour, coloured dust on a class_1937 built with true, and hats put
 * on, taken off and dropped. Each allay comes from TestGame.allay, which sets its colour through
 * saved data and adds it to the world.
 */
package net.tellemex.allayoverhaulmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_11352;
import net.minecraft.class_11362;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_7298;
import net.tellemex.allayoverhaulmod.item.ModItems;
import net.tellemex.allayoverhaulmod.util.ColoredAllay;

import org.junit.jupiter.api.Test;

class AllayMixinTest {
    private static final class_1268 HAND = class_1268.field_5808;

    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);

    /**
     * One method_5773 call per tick. The timing tests count calls exactly, so 9 ticks then 1
     * reaches the tenth call.
     */
    private static void tick(class_7298 allay, int ticks) {
        for (int i = 0; i < ticks; i++) {
            allay.method_5773();
        }
    }

    /**
     * The stack object itself goes into the hand, so the caller sees any change to it, as when 2
     * crowns drop to 1 in the hat test.
     */
    private class_1269 offer(class_7298 allay, class_1799 stack) {
        player.method_6122(HAND, stack);
        return player.method_7287(allay, HAND);
    }

    private static String color(class_7298 allay) {
        return ((ColoredAllay) allay).getAllayColor();
    }

    /**
     * Saving writes AllayColor and HatItem into the compound, and loading restores both on a new
     * allay. An empty compound loads as default.
     */
    @Test
    void colourAndHatPersistThroughSavedData() {
        class_7298 red = TestGame.allay(world, "red");
        ((ColoredAllay) red).setHatItem(new class_1799(ModItems.CROWN));
        class_11362 view = class_11362.method_71459(null, null);
        red.method_5647(view);
        class_2487 saved = view.method_71475();
        assertEquals("red", saved.method_68564("AllayColor", ""));
        assertTrue(saved.method_10545("HatItem"));

        class_7298 loaded = new class_7298(class_1299.field_38384, world);
        loaded.method_5651(class_11352.method_71417(null, null, saved));
        assertEquals("red", color(loaded));
        assertSame(ModItems.CROWN, ((ColoredAllay) loaded).getHatItem().method_7909());

        class_7298 plain = new class_7298(class_1299.field_38384, world);
        plain.method_5651(class_11352.method_71417(null, null, new class_2487()));
        assertEquals("default", color(plain));
    }

    /**
     * With field_5924 and BLUE_SHARD, nothing sounds for 9 ticks and field_38923 plays on the
     * 10th. The colour reads default through tick 109 and blue at 110. By then the shard is used
     * up, field_5924 is removed, 100 field_11207 particles have been added and field_26980 has
     * played.
     */
    @Test
    void shardTransformsAnAllayWithRegenerationUntilItIsTakenAway() {
        class_7298 allay = TestGame.allay(world, "default");
        allay.method_6092(new class_1293(class_1294.field_5924, 600, 0));
        assertEquals(class_1269.field_5812, offer(allay, new class_1799(ModItems.BLUE_SHARD)));
        tick(allay, 9);
        assertEquals(List.of(), world.sounds);
        tick(allay, 1);
        assertEquals(List.of(class_3417.field_38923), world.sounds);
        tick(allay, 99);
        assertEquals("default", color(allay));
        tick(allay, 1);
        assertEquals("blue", color(allay));
        assertTrue(allay.method_5998(HAND).method_7960());
        assertFalse(allay.method_6059(class_1294.field_5924));
        assertEquals(100, Collections.frequency(world.particles, class_2398.field_11207));
        assertTrue(world.sounds.contains(class_3417.field_26980));

        // Taking the shard back with field_8037 after 10 ticks returns it to inventory slot 0.
        // That interaction and the next 10 ticks play exactly field_38369 then field_15102.
        // field_5924 is removed anyway, and the colour is still default past tick 110.
        class_7298 cancelled = TestGame.allay(world, "default");
        cancelled.method_6092(new class_1293(class_1294.field_5924, 600, 0));
        offer(cancelled, new class_1799(ModItems.RED_SHARD));
        tick(cancelled, 10);
        world.sounds.clear();
        assertEquals(class_1269.field_5812, offer(cancelled, class_1799.field_8037));
        assertSame(ModItems.RED_SHARD, player.inventory.get(0).method_7909());
        tick(cancelled, 10);
        assertEquals(List.of(class_3417.field_38369, class_3417.field_15102), world.sounds);
        assertFalse(cancelled.method_6059(class_1294.field_5924));
        tick(cancelled, 100);
        assertEquals("default", color(cancelled));

        // Without field_5924, the 120 ticks after the offer pass with no sound and no colour
        // change.
        class_7298 withoutRegeneration = TestGame.allay(world, "default");
        offer(withoutRegeneration, new class_1799(ModItems.GREEN_SHARD));
        world.sounds.clear();
        tick(withoutRegeneration, 120);
        assertEquals(List.of(), world.sounds);
        assertEquals("default", color(withoutRegeneration));
    }

    /**
     * A red allay holding field_8137 gives nothing for 19 ticks. On the 20th it gives field_5914,
     * with duration 300 and method_5578 of 1, to the player at x 5, but not to far at x 20 nor to
     * itself. A blue allay gives field_5923 to both the player and itself. A default allay alone
     * in a new world gives none of the nine listed effects.
     */
    @Test
    void netherStarGivesNearbyPlayersTheColoursEffect() {
        class_1657 far = new class_1657(world);
        player.method_5814(5, 0, 0);
        far.method_5814(20, 0, 0);
        world.method_8649(player);
        world.method_8649(far);
        class_7298 red = TestGame.allay(world, "red");
        red.method_6122(HAND, new class_1799(class_1802.field_8137));
        tick(red, 19);
        assertNull(player.method_6112(class_1294.field_5914));
        tick(red, 1);
        class_1293 effect = player.method_6112(class_1294.field_5914);
        assertEquals(List.of(300, 1), List.of(effect.duration(), effect.method_5578()));
        assertNull(far.method_6112(class_1294.field_5914));
        assertNull(red.method_6112(class_1294.field_5914));

        class_7298 blue = TestGame.allay(world, "blue");
        blue.method_6122(HAND, new class_1799(class_1802.field_8137));
        tick(blue, 20);
        assertTrue(player.method_6059(class_1294.field_5923));
        assertTrue(blue.method_6059(class_1294.field_5923));

        class_1657 alone = new class_1657(new class_3218());
        alone.method_37908().method_8649(alone);
        class_7298 plain = TestGame.allay(alone.method_37908(), "default");
        plain.method_6122(HAND, new class_1799(class_1802.field_8137));
        tick(plain, 20);
        for (var type : List.of(class_1294.field_5904, class_1294.field_5906, class_1294.field_5907, class_1294.field_5913, class_1294.field_5914,
                class_1294.field_5918, class_1294.field_5923, class_1294.field_5924, class_1294.field_5925)) {
            assertFalse(alone.method_6059(type));
        }
    }

    /**
     * No dust appears for 3 ticks, then one class_2390 of size 1.2f on the 4th, with its colour
     * number set by the allay's colour. Default gets a number of its own rather than no dust.
     */
    @Test
    void clientAllayShowsDustOfItsColour() {
        class_1937 client = new class_1937(true);
        class_7298 pink = TestGame.allay(client, "pink");
        tick(pink, 3);
        assertEquals(List.of(), client.particles);
        tick(pink, 1);
        assertEquals(List.of(new class_2390(15234559, 1.2f)), client.particles);

        client.particles.clear();
        tick(TestGame.allay(client, "default"), 4);
        assertEquals(List.of(new class_2390(6618111, 1.2f)), client.particles);
    }

    /**
     * Offering 2 crowns moves exactly one onto the allay as its hat, not into its hand, and plays
     * the value of field_14581. A sneaking player with field_8037 takes the hat back to inventory
     * slot 0. method_16078 then drops a set hat as the last class_1542 in world.entities and
     * empties the hat slot.
     */
    @Test
    void hatsGoOnComeOffAndDrop() {
        class_7298 allay = TestGame.allay(world, "default");
        class_1799 crowns = new class_1799(ModItems.CROWN, 2);
        offer(allay, crowns);
        assertEquals(1, crowns.getCount());
        assertEquals(1, ((ColoredAllay) allay).getHatItem().getCount());
        assertSame(ModItems.CROWN, ((ColoredAllay) allay).getHatItem().method_7909());
        assertTrue(allay.method_5998(HAND).method_7960());
        assertEquals(List.of(class_3417.field_14581.value()), world.sounds);

        player.sneaking = true;
        assertEquals(class_1269.field_5812, offer(allay, class_1799.field_8037));
        assertSame(ModItems.CROWN, player.inventory.get(0).method_7909());
        assertTrue(((ColoredAllay) allay).getHatItem().method_7960());

        ((ColoredAllay) allay).setHatItem(new class_1799(ModItems.WITCH_HAT));
        allay.method_16078(world);
        assertSame(ModItems.WITCH_HAT, ((class_1542) world.entities.get(world.entities.size() - 1)).stack.method_7909());
        assertTrue(((ColoredAllay) allay).getHatItem().method_7960());
    }

    /**
     * An ALLAY_BOTTLE_BLUE used on a red allay returns field_5814 and is not handed over.
     * RED_SHARD, the allay's own colour, returns field_5811 and is not taken, while BLUE_SHARD is
     * taken into the allay's hand with field_5812.
     */
    @Test
    void bottlesAndShardsOfTheAllaysOwnColourAreNotHandedOver() {
        class_7298 red = TestGame.allay(world, "red");
        player.method_6122(HAND, new class_1799(ModItems.ALLAY_BOTTLE_BLUE));
        assertEquals(class_1269.field_5814, player.method_7287(red, HAND));
        assertTrue(red.method_5998(HAND).method_7960());

        assertEquals(class_1269.field_5811, offer(red, new class_1799(ModItems.RED_SHARD)));
        assertTrue(red.method_5998(HAND).method_7960());
        assertEquals(class_1269.field_5812, offer(red, new class_1799(ModItems.BLUE_SHARD)));
        assertSame(ModItems.BLUE_SHARD, red.method_5998(HAND).method_7909());
    }
}
