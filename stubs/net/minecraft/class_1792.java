// Stand-in for Minecraft's Item: built from settings that carry its registry key and default components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    private final class_5321<class_1792> key;
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        // Settings without a key leave it null here; Minecraft throws when the item id is not set.
        key = settings.key;
        components = settings.components;
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
    }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(method_7876());
    }

    public String method_7876() {
        // Slashes in the path stay as they are; Minecraft turns them into dots.
        return "item." + key.value().namespace() + "." + key.value().path();
    }

    public interface class_9635 {
        class_7225.class_7874 method_59527();
    }

    /**
     * Keeps the registry key and the default components; stack size and rarity play no part here.
     */
    public static class class_1793 {
        private class_5321<class_1792> key;
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }
}
