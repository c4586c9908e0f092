/*
 * Renders red and default allays through the renderer built from the factory registered for
 * class_1299.field_38384. It checks the render state, the chosen texture and the matrix each hat
 * is drawn with. The renderer is made once after TestGame.start and is shared by all tests, along
 * with its texture field and model. render clears items.draws before drawing, so draws then holds
 * only that render's items.
 */
package net.tellemex.allayoverhaulmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_7298;
import net.minecraft.class_7310;
import net.minecraft.class_811;
import net.minecraft.class_918;
import net.minecraft.class_9996;
import net.tellemex.allayoverhaulmod.client.renderer.ColoredAllayEntityRenderState;
import net.tellemex.allayoverhaulmod.item.ModItems;
import net.tellemex.allayoverhaulmod.util.ColoredAllay;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderTest {
    private static class_7310 renderer;
    private final class_1937 world = new class_1937(true);
    private final class_918 items = class_310.method_1551().method_1480();

    @BeforeAll
    static void createRenderer() {
        TestGame.start();
        // The cast throws ClassCastException if the registered factory builds anything but a
        // class_7310.
        renderer = (class_7310) EntityRendererRegistry.get(class_1299.field_38384).create(new class_5617.class_5618());
    }

    /**
     * Renders a red allay wearing the hat through the registered renderer and returns the state.
     */
    private class_9996 render(class_1792 hat) {
        class_7298 allay = TestGame.allay(world, "red");
        if (hat != null) {
            ((ColoredAllay) allay).setHatItem(new class_1799(hat));
        }
        class_9996 state = renderer.getAndUpdateRenderState(allay, 0);
        items.draws.clear();
        class_4587 matrices = new class_4587();
        renderer.render(state, matrices, null, 15728880);
        // The matrix stack must still hold exactly one entry after rendering, so the renderer and
        // its hat layer have to pop whatever they push.
        assertEquals(1, matrices.stack.size());
        return state;
    }

    /**
     * texture keeps the last render's value, so the default allay's render must replace
     * allay_red.png with the plain id made by method_60654.
     */
    @Test
    void stateAndTextureFollowTheAllaysColour() {
        ColoredAllayEntityRenderState state = assertInstanceOf(ColoredAllayEntityRenderState.class, render(ModItems.POPPY_HAT));
        assertEquals("red", state.allayColor);
        assertSame(ModItems.POPPY_HAT, state.hatItem.method_7909());
        assertSame(world, state.world);
        assertEquals(class_2960.method_60655("allayoverhaulmod", "textures/entity/allay/allay_red.png"), renderer.texture);

        renderer.render(renderer.getAndUpdateRenderState(TestGame.allay(world, "default"), 0), new class_4587(), null, 0);
        assertEquals(class_2960.method_60654("textures/entity/allay/allay.png"), renderer.texture);
    }

    /**
     * The expected matrix starts with a translation up. Next comes the head's turn, as rotations
     * about Y, X and Z by field_3675, field_3654 and field_3674, then a further half-turn about Z,
     * then a scale. The scale is 0.6 at height 1.3 for POPPY_HAT, 0.6 at 1.15 for CROWN, and 0.6,
     * 0.3, 0.6 at 1.1 for CRYSTAL_RING, matched within 1e-5. With no hat, nothing is drawn.
     */
    @Test
    void hatLayerDrawsTheHatAtTheTurnedHead() {
        // This part belongs to the shared renderer's model, so the turn stays set for every render
        // below.
        class_630 head = renderer.method_4038().method_63512().method_32086("head");
        head.field_3675 = 0.5f;
        head.field_3654 = 0.25f;
        head.field_3674 = 0.125f;
        Matrix4f turned = new Matrix4f().rotateY(0.5f).rotateX(0.25f).rotateZ(0.125f).rotateZ((float) Math.PI);

        render(ModItems.POPPY_HAT);
        assertEquals(1, items.draws.size());
        assertSame(ModItems.POPPY_HAT, items.draws.get(0).stack().method_7909());
        assertEquals(class_811.field_4316, items.draws.get(0).mode());
        assertTrue(new Matrix4f().translate(0, 1.3f, 0).mul(turned).scale(0.6f).equals(items.draws.get(0).matrix(), 1e-5f));

        render(ModItems.CRYSTAL_RING);
        assertTrue(new Matrix4f().translate(0, 1.1f, 0).mul(turned).scale(0.6f, 0.3f, 0.6f).equals(items.draws.get(0).matrix(), 1e-5f));
        render(ModItems.CROWN);
        assertTrue(new Matrix4f().translate(0, 1.15f, 0).mul(turned).scale(0.6f).equals(items.draws.get(0).matrix(), 1e-5f));

        render(null);
        assertEquals(List.of(), items.draws);
    }
}
