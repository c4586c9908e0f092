// Stand-in for Minecraft's BipedEntityModel; its model data starts from a bare root part.
package net.minecraft;

public class class_572<T> extends class_3879 {
    public class_572(class_630 root) {
        super(root);
    }

    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        return new class_5609();
    }
}
