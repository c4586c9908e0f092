// Stand-in for Minecraft's AllayEntityModel.
package net.minecraft;

public class class_7308 extends class_3879 {
    public class_7308(class_630 root) {
        super(root);
    }
}
