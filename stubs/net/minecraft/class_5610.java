// Stand-in for Minecraft's ModelPartData: a part's cuboids and named children.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5610 {
    public final Map<String, class_5610> children = new HashMap<>();
    public final class_5606 builder;

    class_5610(class_5606 builder) {
        this.builder = builder;
    }

    /**
     * The transform is dropped; vanilla keeps it for the child.
     */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder);
        children.put(name, child);
        return child;
    }
}
