/*
 * Tests the allay bottle round trip: capture stores an allay's colour, name, held item and hat as
 * custom data on the bottle of its colour and removes the allay from the world, and release spawns
 * it back and leaves a bare ALLAY_BOTTLE. JUnit makes a new instance per test, so world, player
 * and their sound and entity lists start fresh each time. sky builds the allay, capture fills the
 * hand, and customData with stackIn read the stored data back.
 */
package net.tellemex.allayoverhaulmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_7225;
import net.minecraft.class_7298;
import net.minecraft.class_9334;
import net.tellemex.allayoverhaulmod.item.ModItems;
import net.tellemex.allayoverhaulmod.util.ColoredAllay;

import org.junit.jupiter.api.Test;

class AllayBottleTest {
    /**
     * The one hand used for both the player's item and the allay's item, so all helpers and
     * assertions read the same slot.
     */
    private static final class_1268 HAND = class_1268.field_5808;

    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);

    /**
     * A red allay named "Sky" that holds a diamond, has collected a carrot and wears a crown.
     */
    private class_7298 sky() {
        class_7298 allay = TestGame.allay(world, "red");
        allay.method_5665(class_2561.method_43470("Sky"));
        allay.method_6122(HAND, new class_1799(class_1802.field_8477));
        allay.method_35199().method_5447(0, new class_1799(class_1802.field_8179));
        ((ColoredAllay) allay).setHatItem(new class_1799(ModItems.CROWN));
        return allay;
    }

    /**
     * Fills an empty ALLAY_BOTTLE from the allay. The assertion stops the test if the capture is
     * refused, so callers always get the filled bottle. It is read from the hand after the call
     * because the hand then holds a different item.
     */
    private class_1799 capture(class_7298 allay) {
        player.method_6122(HAND, new class_1799(ModItems.ALLAY_BOTTLE));
        assertEquals(class_1269.field_5812, player.method_7287(allay, HAND));
        return player.method_5998(HAND);
    }

    /**
     * Only for filled bottles: an emptied one has no such component, as the release test asserts,
     * and this chain would then fail.
     */
    private static class_2487 customData(class_1799 stack) {
        return stack.method_58694(class_9334.field_49628).method_57461();
    }

    /**
     * getOrThrow turns a parse error into an IllegalStateException, which fails the test.
     */
    private static class_1799 stackIn(class_2487 nbt, String key) {
        return class_1799.field_24671.parse(class_2509.field_11560, nbt.method_10580(key)).getOrThrow();
    }

    /**
     * Using a filled bottle on a second allay returns field_5814 and leaves the stack, its
     * compound and that allay all in place. Capturing the allay that holds nothing then gives
     * ALLAY_BOTTLE_DEFAULT with no AllayItem key.
     */
    @Test
    void captureStoresTheAllayAndAFilledBottleRefuses() {
        class_7298 allay = sky();
        class_1799 bottle = capture(allay);

        assertSame(ModItems.ALLAY_BOTTLE_RED, bottle.method_7909());
        class_2487 nbt = customData(bottle);
        assertEquals("red", nbt.method_68564("AllayColor", ""));
        assertEquals("Sky", nbt.method_68564("AllayNameTag", ""));
        assertSame(class_1802.field_8477, stackIn(nbt, "AllayItem").method_7909());
        assertSame(ModItems.CROWN, stackIn(nbt, "HatItem").method_7909());
        assertTrue(nbt.method_68566("HasAllay", false));
        assertFalse(world.entities.contains(allay));
        assertEquals(List.of(class_3417.field_15029, class_3417.field_38367), world.sounds);

        class_7298 second = TestGame.allay(world, "default");
        assertEquals(class_1269.field_5814, player.method_7287(second, HAND));
        assertSame(bottle, player.method_5998(HAND));
        // Comparing text forms checks the stored content, not just that the same stack is still in
        // hand.
        assertEquals(nbt.toString(), customData(bottle).toString());
        assertTrue(world.entities.contains(second));

        class_1799 plain = capture(second);
        assertSame(ModItems.ALLAY_BOTTLE_DEFAULT, plain.method_7909());
        assertEquals("default", customData(plain).method_68564("AllayColor", ""));
        assertFalse(customData(plain).method_10545("AllayItem"));
    }

    /**
     * Release onto block (5, 64, 5) with field_11036 places the allay at x and z of 5 + 0.5 and y
     * of 64 + 1.5 and restores all it carried. With creative set, the filled stack releases yet
     * stays in hand. On a class_1937 built with true, both capture and release return field_5811.
     */
    @Test
    void releaseSpawnsTheAllayOnTheClickedSide() {
        capture(sky());
        // Drops the two capture sounds so that the later list holds only what release plays.
        world.sounds.clear();
        class_1838 topOfBlock = new class_1838(player, HAND, new class_2338(5, 64, 5), class_2350.field_11036);
        assertEquals(class_1269.field_5812, player.method_5998(HAND).method_7981(topOfBlock));

        // The captured allay left world.entities on capture, so the last entity is the one release
        // spawned.
        class_7298 allay = (class_7298) world.entities.get(world.entities.size() - 1);
        assertEquals(List.of(5.5, 65.5, 5.5), List.of(allay.method_23317(), allay.method_23318(), allay.method_23321()));
        assertEquals("red", ((ColoredAllay) allay).getAllayColor());
        assertEquals("Sky", allay.method_5797().getString());
        assertSame(class_1802.field_8477, allay.method_5998(HAND).method_7909());
        assertSame(class_1802.field_8179, allay.method_35199().method_5438(0).method_7909());
        assertSame(ModItems.CROWN, ((ColoredAllay) allay).getHatItem().method_7909());
        assertEquals(List.of(class_3417.field_38370, class_3417.field_14826), world.sounds);
        assertSame(ModItems.ALLAY_BOTTLE, player.method_5998(HAND).method_7909());
        assertNull(player.method_5998(HAND).method_58694(class_9334.field_49628));

        // The emptied bottle holds nothing, so a second release returns field_5811.
        assertEquals(class_1269.field_5811, player.method_5998(HAND).method_7981(topOfBlock));

        player.creative = true;
        class_1799 filled = capture(allay);
        assertEquals(class_1269.field_5812, filled.method_7981(topOfBlock));
        assertSame(filled, player.method_5998(HAND));

        class_1657 client = new class_1657(new class_1937(true));
        client.method_6122(HAND, new class_1799(ModItems.ALLAY_BOTTLE));
        assertEquals(class_1269.field_5811, client.method_7287(TestGame.allay(client.method_37908(), "red"), HAND));
        client.method_6122(HAND, filled);
        assertEquals(class_1269.field_5811, filled.method_7981(new class_1838(client, HAND, new class_2338(0, 0, 0), class_2350.field_11036)));
    }

    /**
     * The filled red bottle's tooltip is a header formatted field_1061, followed by Holding: and
     * Hat: lines with the item names. An unfilled ALLAY_BOTTLE_DEFAULT shows field_1075 with
     * Nothing and Empty. A bare ALLAY_BOTTLE shows only its unformatted name.
     */
    @Test
    void tooltipAndNameShowTheBottledAllay() {
        class_1792.class_9635 context = () -> new class_7225.class_7874() {};
        List<class_2561> red = capture(sky()).getTooltip(context, null);
        assertEquals(class_124.field_1061, red.get(0).getFormatting());
        assertEquals("Holding: " + new class_1799(class_1802.field_8477).method_7964().getString(), red.get(1).getString());
        assertEquals("Hat: Crown", red.get(2).getString());

        List<class_2561> empty = new class_1799(ModItems.ALLAY_BOTTLE_DEFAULT).getTooltip(context, null);
        assertEquals(class_124.field_1075, empty.get(0).getFormatting());
        assertEquals(List.of("Holding: Nothing", "Hat: Empty"), List.of(empty.get(1).getString(), empty.get(2).getString()));

        List<class_2561> unused = new class_1799(ModItems.ALLAY_BOTTLE).getTooltip(context, null);
        assertEquals(1, unused.size());
        assertNull(unused.get(0).getFormatting());
        assertEquals("Allay Bottle", unused.get(0).getString());
    }
}
