// Stand-in for Minecraft's AllayEntity. It declares the six methods that AllayMixin targets. Its
// interactMob does what vanilla's does: an empty hand takes one of an offered item, and a held item
// goes back to a player whose hand is empty. Its one-slot inventory is saved under "Inventory".
package net.minecraft;

public class class_7298 extends class_1309 {
    private final class_1277 inventory = new class_1277(1);

    public class_7298(class_1299<? extends class_7298> type, class_1937 world) {
        super(world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public void method_5773() {
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 offered = player.method_5998(hand);
        class_1799 held = method_5998(class_1268.field_5808);
        if (held.method_7960() && !offered.method_7960()) {
            method_6122(class_1268.field_5808, offered.method_7972().method_7971(1));
            if (!player.method_68878()) {
                offered.method_7934(1);
            }
            return class_1269.field_5812;
        }
        if (!held.method_7960() && offered.method_7960()) {
            method_6122(class_1268.field_5808, class_1799.field_8037);
            player.method_7270(held);
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    public class_1277 method_35199() {
        return inventory;
    }

    public void method_55695() {
    }

    public void method_16078(class_3218 world) {
    }

    @Override
    public void method_5652(class_11372 view) {
        if (!inventory.method_5438(0).method_7960()) {
            view.method_71468("Inventory", class_1799.field_24671, inventory.method_5438(0));
        }
    }

    @Override
    public void method_5749(class_11368 view) {
        view.method_71426("Inventory", class_1799.field_24671).ifPresent(stack -> inventory.method_5447(0, stack));
    }
}
