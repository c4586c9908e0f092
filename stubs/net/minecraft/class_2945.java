// Stand-in for Minecraft's DataTracker: holds one value for each tracked key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_2945 {
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>();
    }

    /**
     * An unset key reads as null here; vanilla fails on a key never added through the builder.
     */
    public <T> T method_12789(class_2940<T> key) {
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        values.put(key, value);
    }

    public static class class_9222 {
        final class_2945 tracker = new class_2945();

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            tracker.values.put(key, value);
            return this;
        }
    }
}
