// Stand-in for Fabric Loader. As a Java agent it applies the mixin configs that fabric.mod.json names,
// through sponge-mixin; then it calls the entrypoints that fabric.mod.json lists for a side.
// "client" starts the client side and prints what the mod registered; "datagen <folder>" runs data
// generation into that folder.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5617;
import net.minecraft.class_7298;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Loader {
    private static final JsonObject MOD = JsonParser.parseReader(reader("fabric.mod.json")).getAsJsonObject();
    private static final String MOD_ID = MOD.get("id").getAsString();

    /**
     * Fabric Loader applies mixins inside its own Knot class loader; here a Java agent rewrites
     * classes with sponge-mixin as the JVM loads them, so a class already loaded before the
     * transformer is added stays unchanged.
     */
    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        MOD.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ go through the mixin transformer, whereas Knot
                // also passes mod classes through it; returning null tells the JVM to keep the
                // bytes as they are.
                return name != null && name.startsWith("net/minecraft/")
                        ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
            }
        });
    }

    /**
     * Starts the game's side: vanilla's items, the mod's lang file, then the "main" entrypoints and, on
     * the client, the "client" ones.
     */
    public static void launch(boolean client) {
        try {
            MethodHandles.lookup().ensureInitialized(class_1802.class);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Fabric Loader reads no lang files, the game does; here the mod's en_us entries go
        // straight into the stub text's map before any entrypoint runs.
        InputStream lang = ClassLoader.getSystemResourceAsStream("assets/" + MOD_ID + "/lang/en_us.json");
        if (lang != null) {
            JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        }
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (client) {
            entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
    }

    private static <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> instances = new ArrayList<>();
        JsonElement names = MOD.getAsJsonObject("entrypoints").get(key);
        if (names != null) {
            for (JsonElement name : names.getAsJsonArray()) {
                try {
                    // Each entry must be a plain class name with an accessible no-argument
                    // constructor; Fabric Loader also accepts objects with an adapter and
                    // Class::member references.
                    instances.add(Class.forName(name.getAsString()).asSubclass(type).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + name, e);
                }
            }
        }
        return instances;
    }

    /**
     * Runs the "fabric-datagen" entrypoints' providers into the output folder.
     */
    public static void datagen(Path output) {
        FabricDataGenerator generator = new FabricDataGenerator(output);
        entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        generator.run();
    }

    public static void main(String[] args) {
        if (args[0].equals("datagen")) {
            launch(false);
            datagen(Path.of(args[1]));
            return;
        }
        launch(true);
        System.out.println("Items registered by " + MOD_ID + ":");
        class_7923.field_41178.getIds().stream().filter(id -> id.namespace().equals(MOD_ID)).forEach(id -> System.out.println("  " + id));
        for (class_2960 id : class_7923.field_44687.getIds()) {
            if (id.namespace().equals(MOD_ID)) {
                class_1761 group = class_7923.field_44687.get(id);
                System.out.println("Item group " + id + " \"" + group.getDisplayName().getString() + "\", icon " + itemId(group.getIcon()) + ":");
                group.getDisplayStacks().forEach(stack -> System.out.println("  " + itemId(stack)));
            }
        }
        System.out.println("The Ingredients group received:");
        class_7923.field_44687.get(class_7706.field_41062.value()).getDisplayStacks().forEach(stack -> System.out.println("  " + itemId(stack)));
        class_5617<class_7298> factory = EntityRendererRegistry.get(class_1299.field_38384);
        System.out.println("Renderer for " + class_1299.field_38384.id() + ": " + factory.create(new class_5617.class_5618()).getClass().getName());
        System.out.println("Model layers: " + EntityModelLayerRegistry.PROVIDERS.keySet());
        System.out.println("A new allay implements: " + Arrays.toString(new class_7298(class_1299.field_38384, new class_3218()).getClass().getInterfaces()));
    }

    private static class_2960 itemId(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909());
    }

    private static InputStreamReader reader(String resource) {
        return new InputStreamReader(ClassLoader.getSystemResourceAsStream(resource), StandardCharsets.UTF_8);
    }
}
