// Stand-in for Minecraft's ItemModelGenerator: writes an item's model from a template, and the
// items/ file that points at that model.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<String, JsonObject> writer;

    public class_4915(BiConsumer<String, JsonObject> writer) {
        this.writer = writer;
    }

    /**
     * Writes both files at once, unchecked, while vanilla collects them and throws when an item or
     * model repeats.
     */
    public void method_65442(class_1792 item, class_4942 model) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        String modelId = id.namespace() + ":item/" + id.path();
        JsonObject textures = new JsonObject();
        textures.addProperty(model.textureKey(), modelId);
        JsonObject json = new JsonObject();
        json.addProperty("parent", model.parent().toString());
        json.add("textures", textures);
        writer.accept("assets/" + id.namespace() + "/models/item/" + id.path() + ".json", json);
        JsonObject reference = new JsonObject();
        reference.addProperty("type", "minecraft:model");
        reference.addProperty("model", modelId);
        JsonObject definition = new JsonObject();
        definition.add("model", reference);
        writer.accept("assets/" + id.namespace() + "/items/" + id.path() + ".json", definition);
    }
}
