package net.tellemex.allayoverhaulmod;

import net.fabricmc.loader.stub.Loader;
import net.minecraft.class_11352;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_7298;

/**
 * Starts the client side once for all tests, through the loader stand-in reading fabric.mod.json.
 */
final class TestGame {
    static {
        Loader.launch(true);
    }

    static void start() {
    }

    /**
     * Spawns an allay of the given colour, set as the mod sets it on release: through its saved data.
     */
    static class_7298 allay(class_1937 world, String color) {
        class_7298 allay = new class_7298(class_1299.field_38384, world);
        class_2487 nbt = new class_2487();
        nbt.method_10582("AllayColor", color);
        allay.method_5651(class_11352.method_71417(null, null, nbt));
        world.method_8649(allay);
        return allay;
    }
}
