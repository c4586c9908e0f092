/*
 * Allay renderer that adds the hat feature layer and picks a colour texture. method_62370 creates
 * the extended state, method_62371 copies the hat, world and colour into it from a ColoredAllay
 * entity, and method_42744 and AllayHatFeatureRenderer then read those fields.
 */
package net.tellemex.allayoverhaulmod.client.renderer;

import net.tellemex.allayoverhaulmod.AllayOverhaulMod;
import net.tellemex.allayoverhaulmod.util.ColoredAllay;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5617;
import net.minecraft.class_7298;
import net.minecraft.class_7310;
import net.minecraft.class_918;
import net.minecraft.class_9996;

public class CustomAllayEntityRenderer extends class_7310 {
    private final class_918 itemRenderer;

    public CustomAllayEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.itemRenderer = class_310.method_1551().method_1480();
        this.method_4046(new AllayHatFeatureRenderer(this, itemRenderer));
    }

    /**
     * For example, colour "blue" gives allay_blue.png under MOD_ID's textures/entity/allay folder.
     * "default", or a state that is not the extended type, gives the one-argument path
     * textures/entity/allay/allay.png.
     */
    public class_2960 method_42744(class_9996 allayEntityRenderState) {
        String color = "default";
        if (allayEntityRenderState instanceof ColoredAllayEntityRenderState coloredState) {
            color = coloredState.allayColor;
        }
        if ("default".equals(color)) {
            return class_2960.method_60654("textures/entity/allay/allay.png");
        }
        return class_2960.method_60655(AllayOverhaulMod.MOD_ID, "textures/entity/allay/allay_" + color + ".png");
    }

    public ColoredAllayEntityRenderState createRenderState() {
        return new ColoredAllayEntityRenderState();
    }

    /**
     * Returning the extended state is what lets the instanceof checks here and in the feature
     * layer succeed.
     */
    @Override
    public class_9996 method_62370() {
        return createRenderState();
    }

    @Override
    public void method_62371(class_7298 allayEntity, class_9996 allayEntityRenderState, float tickProgress) {
        // The parent fills its fields first. The extra fields are set only for entities that
        // implement ColoredAllay; for any other entity, the state keeps the values it already
        // holds.
        super.method_62371(allayEntity, allayEntityRenderState, tickProgress);
        if (allayEntityRenderState instanceof ColoredAllayEntityRenderState coloredState && allayEntity instanceof ColoredAllay coloredAllay) {
            coloredState.hatItem = coloredAllay.getHatItem();
            coloredState.world = allayEntity.method_37908();
            coloredState.allayColor = coloredAllay.getAllayColor();
        }
    }
}
