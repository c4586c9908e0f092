// Stand-in for Minecraft's ModelPart: named children and the part's pitch, yaw and roll.
package net.minecraft;

import java.util.Map;

public class class_630 {
    public float field_3654, field_3675, field_3674;
    private final Map<String, class_630> children;

    public class_630(Map<String, class_630> children) {
        this.children = children;
    }

    public class_630 method_32086(String name) {
        return children.get(name);
    }
}
