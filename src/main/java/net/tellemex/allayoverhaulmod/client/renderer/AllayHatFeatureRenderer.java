/*
 * Feature layer that draws a hat item on the allay. It takes the hat and world from a
 * ColoredAllayEntityRenderState and applies a per-hat offset through method_22904. It then copies
 * the three angle fields of the parent model's head part, applies per-hat factors through
 * method_22905, and passes the hat to the item renderer it was given.
 */
package net.tellemex.allayoverhaulmod.client.renderer;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7308;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;
import net.minecraft.class_9996;

public class AllayHatFeatureRenderer extends class_3887<class_9996, class_7308> {
    private final class_918 itemRenderer;

    public AllayHatFeatureRenderer(class_3883<class_9996, class_7308> context, class_918 itemRenderer) {
        super(context);
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_9996 state, float limbAngle, float limbDistance) {
        // Starts from class_1799.field_8037, so a state that is not the extended subclass still
        // has a stack to test below.
        class_1799 hatItem = class_1799.field_8037;
        if (state instanceof ColoredAllayEntityRenderState coloredState) {
            hatItem = coloredState.hatItem;
        }

        // Nothing is drawn when method_7960 reports the stack empty. The method_22903 call is
        // paired with method_22909 at the end of this block, so keep them balanced if an early
        // exit is added.
        if (!hatItem.method_7960()) {
            matrices.method_22903();

            // The offset is chosen from the item's method_7876 string: poppy_hat gets y 1.3,
            // crystal_ring gets 1.1, and any other hat gets 1.15.
            if (hatItem.method_7909().method_7876().equals("item.allayoverhaulmod.poppy_hat")) {
                matrices.method_22904(0.0, 1.3, 0.0);
            } else if (hatItem.method_7909().method_7876().equals("item.allayoverhaulmod.crystal_ring")) {
                matrices.method_22904(0.0, 1.1, 0.0);
            } else {
                matrices.method_22904(0.0, 1.15, 0.0);
            }

            // Follow the head part's rotation
            class_7308 model = this.method_17165();
            // Order matters, because rotations do not commute: field_3675 goes about field_40716,
            // then field_3654 about field_40714, then field_3674 about field_40718.
            matrices.method_22907(class_7833.field_40716.rotation(model.method_63512().method_32086("head").field_3675));
            matrices.method_22907(class_7833.field_40714.rotation(model.method_63512().method_32086("head").field_3654));
            matrices.method_22907(class_7833.field_40718.rotation(model.method_63512().method_32086("head").field_3674));

            matrices.method_22907(class_7833.field_40718.rotationDegrees(180.0f));

            // crystal_ring uses 0.3 for the middle factor, half the 0.6 that every other hat gets
            // on all three axes.
            if (hatItem.method_7909().method_7876().equals("item.allayoverhaulmod.crystal_ring")) {
                matrices.method_22905(0.6f, 0.3f, 0.6f);
            } else {
                matrices.method_22905(0.6f, 0.6f, 0.6f);
            }

            // A state that is not a ColoredAllayEntityRenderState passes null as the world.
            class_1937 world = (state instanceof ColoredAllayEntityRenderState coloredState) ? coloredState.world : null;

            itemRenderer.method_23178(hatItem, class_811.field_4316, light,
                    class_4608.field_21444, matrices, vertexConsumers, world, 0);

            matrices.method_22909();
        }
    }
}
