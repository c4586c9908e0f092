/*
 * Starts the game once through TestGame.start and checks the mod's registrations. These are 29
 * items in its namespace, plus its item group and the group keyed by class_7706.field_41062, both
 * listing exactly those items in id order. The client side must also provide the renderer factory
 * for class_1299.field_38384 and the allay_hat model layer.
 */
package net.tellemex.allayoverhaulmod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.tellemex.allayoverhaulmod.client.renderer.CustomAllayEntityRenderer;
import net.tellemex.allayoverhaulmod.item.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() {
        TestGame.start();
    }

    @Test
    void mainRegistersItemsAndGroups() {
        // The index checks rely on getIds keeping registration order: 0 is allay_bottle, 10
        // allay_bottle_white, 11 blue_shard, 19 yellow_shard, 20 crown and 28 witch_hat. Adding an
        // item earlier shifts them.
        List<class_2960> ids = class_7923.field_41178.getIds().stream().filter(id -> id.namespace().equals("allayoverhaulmod")).toList();
        assertEquals(29, ids.size());
        assertEquals(List.of("allay_bottle", "allay_bottle_white", "blue_shard", "yellow_shard", "crown", "witch_hat"),
                List.of(ids.get(0).path(), ids.get(10).path(), ids.get(11).path(), ids.get(19).path(), ids.get(20).path(), ids.get(28).path()));
        List<class_1792> items = ids.stream().map(class_7923.field_41178::get).toList();

        class_1761 group = class_7923.field_44687.get(class_2960.method_60655("allayoverhaulmod", "allay_overhaul"));
        assertSame(ModItems.ALLAY_BOTTLE_DEFAULT, group.getIcon().method_7909());
        assertEquals("Allay Overhaul", group.getDisplayName().getString());
        // Each mod item must appear once, in id order, with nothing else in the group.
        assertEquals(items, group.getDisplayStacks().stream().map(class_1799::method_7909).toList());

        class_1761 ingredients = class_7923.field_44687.get(class_7706.field_41062.value());
        assertEquals(items, ingredients.getDisplayStacks().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void clientRegistersRendererAndHatLayer() {
        assertInstanceOf(CustomAllayEntityRenderer.class, EntityRendererRegistry.get(class_1299.field_38384).create(new class_5617.class_5618()));

        // Looks up layer allayoverhaulmod:allay_hat named main. The head's first cuboid array is
        // compared exactly against the eight listed values.
        class_5607 hat = EntityModelLayerRegistry.PROVIDERS.get(new class_5601(class_2960.method_60655("allayoverhaulmod", "allay_hat"), "main")).createModelData();
        assertEquals(List.of(64, 64), List.of(hat.width(), hat.height()));
        assertArrayEquals(new float[]{0, 0, 0, 0, 0, 8, 8, 8}, hat.data().method_32111().children.get("head").builder.cuboids.get(0));
    }
}
