// Stand-in for Minecraft's PlayerEntity: a creative flag, an inventory, and interact as vanilla does it
// (the entity's own interaction first; when that passes, the held stack's useOnEntity).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_1799> inventory = new ArrayList<>();
    public boolean creative;

    public class_1657(class_1937 world) {
        super(world);
    }

    public boolean method_68878() {
        return creative;
    }

    public boolean method_7270(class_1799 stack) {
        return inventory.add(stack);
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = entity.method_5688(this, hand);
        class_1799 stack = method_5998(hand);
        if (result != class_1269.field_5811 || stack.method_7960() || !(entity instanceof class_1309 living)) {
            return result;
        }
        return stack.method_7920(this, living, hand);
    }
}
