/*
 * Hat model on the class_572 base. getTexturedModelData starts from the base model data made by
 * class_572.method_32011, puts a head part built from the floats 0,0,0,8,8,8 into its root, and
 * wraps it with the two ints 64 and 64.
 */
package net.tellemex.allayoverhaulmod.client.model;

import net.minecraft.class_10034;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;

public class AllayHatModel extends class_572<class_10034> {
    public AllayHatModel(class_630 root) {
        super(root);
    }

    public static class_5607 getTexturedModelData() {

        class_5609 modelData = class_572.method_32011(class_5605.field_27715, 0.0f);
        class_5610 modelPartData = modelData.method_32111();

        // The part is given texture start 0,0 through method_32101 and pose
        // class_5603.field_27701.
        modelPartData.method_32117("head",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(0.0f, 0.0f, 0.0f, 8.0f, 8.0f, 8.0f),
                class_5603.field_27701
        );

        return class_5607.method_32110(modelData, 64, 64);
    }
}
