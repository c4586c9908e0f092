// Stand-in for Minecraft's NbtCompound: named strings, booleans, ints and nested elements.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return values.put(key, element) instanceof class_2520 previous ? previous : null;
    }

    /**
     * Only nested elements come back; a stored string, boolean or int gives null, whereas vanilla
     * returns it as an NBT element.
     */
    public class_2520 method_10580(String key) {
        return values.get(key) instanceof class_2520 element ? element : null;
    }

    public Optional<String> method_10558(String key) {
        return values.get(key) instanceof String value ? Optional.of(value) : Optional.empty();
    }

    public String method_68564(String key, String fallback) {
        return method_10558(key).orElse(fallback);
    }

    public boolean method_68566(String key, boolean fallback) {
        return values.get(key) instanceof Boolean value ? value : fallback;
    }

    public int getInt(String key, int fallback) {
        return values.get(key) instanceof Integer value ? value : fallback;
    }

    /**
     * The copy shares nested elements; vanilla copies them deeply.
     */
    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
