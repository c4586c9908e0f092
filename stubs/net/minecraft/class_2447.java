// Stand-in for Minecraft's ShapedRecipeJsonBuilder: builds a shaped recipe in vanilla's JSON form and
// hands it to the exporter under the output item's id.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2447 {
    private final class_7800 category;
    private final class_1935 output;
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();

    class_2447(class_7800 category, class_1935 output) {
        this.category = category;
        this.output = output;
    }

    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    /**
     * A repeated symbol overwrites its item here; vanilla throws.
     */
    public class_2447 method_10434(Character symbol, class_1935 item) {
        key.addProperty(symbol.toString(), class_7923.field_41178.method_10221(item.asItem()).toString());
        return this;
    }

    /**
     * The criterion is dropped, so no advancement is written; vanilla records it and refuses to
     * export a recipe that has none.
     */
    public class_2447 method_10429(String name, class_175<?> criterion) {
        return this;
    }

    public void method_10431(class_8790 exporter) {
        class_2960 id = class_7923.field_41178.method_10221(output.asItem());
        JsonObject result = new JsonObject();
        result.addProperty("count", 1);
        result.addProperty("id", id.toString());
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category.name);
        recipe.add("key", key);
        recipe.add("pattern", pattern);
        recipe.add("result", result);
        exporter.accept(id, recipe);
    }
}
