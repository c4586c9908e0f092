// Stand-in for Minecraft's Entity: world, position, custom name, tracked data, and the saved-data calls
// (writeData and readData run writeCustomData and readCustomData).
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private final class_2945 dataTracker;
    private double x, y, z;
    private class_2561 customName;
    public boolean sneaking;

    public class_1297(class_1937 world) {
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        dataTracker = builder.tracker;
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public void method_5773() {
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_7225.class_7874 method_56673() {
        return world.registries;
    }

    public class_8942.class_11336 method_71370() {
        return new class_8942.class_11336() {};
    }

    public class_2945 method_5841() {
        return dataTracker;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    /**
     * The box is a zero-size point at the position; Minecraft's spans the entity's dimensions.
     */
    public class_238 method_5829() {
        return new class_238(x, y, z, x, y, z);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public class_2561 method_5797() {
        return customName;
    }

    public boolean method_16914() {
        return customName != null;
    }

    public boolean method_5715() {
        return sneaking;
    }

    /**
     * Only drops the entity from the world's list; Minecraft also records a removal reason.
     */
    public void method_31472() {
        world.entities.remove(this);
    }

    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        class_1542 item = new class_1542(world, stack);
        item.method_5814(x, y, z);
        world.method_8649(item);
        return item;
    }

    /**
     * Writes only the custom data; Minecraft also writes position, motion, UUID and more.
     */
    public void method_5647(class_11372 view) {
        method_5652(view);
    }

    public void method_5651(class_11368 view) {
        method_5749(view);
    }

    protected void method_5652(class_11372 view) {
    }

    protected void method_5749(class_11368 view) {
    }
}
