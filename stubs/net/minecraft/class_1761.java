// Stand-in for Minecraft's ItemGroup: icon, title and entry collector. The host builds the entries by
// calling the collector and then the listeners that ItemGroupEvents holds for the group's key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;
    private final class_7914 entryCollector;

    private class_1761(class_7913 builder) {
        icon = builder.icon;
        displayName = builder.displayName;
        entryCollector = builder.entryCollector;
    }

    public class_1799 getIcon() {
        return icon.get();
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        class_7704 entries = item -> stacks.add(new class_1799(item));
        // The collector gets a null display context; Minecraft passes one built from enabled
        // features and permissions.
        entryCollector.accept(null, entries);
        class_5321<class_1761> key = class_5321.method_29179(class_7924.ITEM_GROUP, class_7923.field_44687.method_10221(this));
        // Each call rebuilds the list and reruns every listener; Minecraft keeps the stacks until
        // the entries are updated.
        ItemGroupEvents.modifyEntriesEvent(key).listeners.forEach(listener -> listener.modifyEntries(entries));
        return stacks;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public interface class_7914 {
        void accept(Object displayContext, class_7704 entries);
    }

    public static class class_7913 {
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_2561 displayName;
        private class_7914 entryCollector = (displayContext, entries) -> {};

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }
}
