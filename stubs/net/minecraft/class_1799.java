// Stand-in for Minecraft's ItemStack: an item, a count and components (the item's defaults, then the
// stack's own). CODEC writes {id, count, components: {"minecraft:custom_data": ...}} as NBT and parses it.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class class_1799 {
    /**
     * The empty stack holds a null item here; Minecraft's holds air.
     */
    public static final class_1799 field_8037 = new class_1799(null, 0);
    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
            class_2487 nbt = new class_2487();
            nbt.method_10582("id", class_7923.field_41178.method_10221(stack.item).toString());
            nbt.putInt("count", stack.count);
            // Of the components only custom data is written, and it is written even when it
            // matches the item's default; Minecraft writes just the changes from the defaults, of
            // every component type.
            class_9279 customData = stack.method_58694(class_9334.field_49628);
            if (customData != null) {
                class_2487 components = new class_2487();
                components.method_10566("minecraft:custom_data", customData.method_57461());
                nbt.method_10566("components", components);
            }
            return DataResult.success((T) nbt);
        }

        @Override
        public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
            class_2487 nbt = input instanceof class_2487 compound ? compound : new class_2487();
            class_1792 item = class_7923.field_41178.get(class_2960.method_60654(nbt.method_68564("id", "")));
            if (item == null) {
                return DataResult.error("Not an item stack: " + input);
            }
            class_1799 stack = new class_1799(item, nbt.getInt("count", 1));
            if (nbt.method_10580("components") instanceof class_2487 components
                    && components.method_10580("minecraft:custom_data") instanceof class_2487 customData) {
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(customData));
            }
            return DataResult.success(stack);
        }
    };

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        if (item != null) {
            components.putAll(this.item.components);
        }
    }

    /**
     * Empty stacks give null here; Minecraft's give air.
     */
    public class_1792 method_7909() {
        return method_7960() ? null : item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int getCount() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.count = Math.min(amount, count);
        method_7934(part.count);
        return part;
    }

    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    public <T> T method_57381(class_9331<? extends T> type) {
        return (T) components.remove(type);
    }

    public class_2561 method_7964() {
        return item.method_7864(this);
    }

    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
        return item.method_7847(this, user, entity, hand);
    }

    public class_1269 method_7981(class_1838 context) {
        return item.method_7884(context);
    }

    /**
     * The name, then what the item appends.
     */
    public List<class_2561> getTooltip(class_1792.class_9635 context, class_1836 type) {
        List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
        item.method_67187(this, context, new class_10712(), lines::add, type);
        return lines;
    }
}
