/*
 * Runs the mod's data generation into a JUnit temporary folder through Loader.datagen and checks
 * the result. It expects 19 recipes, 9 item models and 9 item definitions, three sample shaped
 * recipes and the red shard's model files. Every generated file must also equal its counterpart
 * under src/main/generated.
 */
package net.tellemex.allayoverhaulmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.stub.Loader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    private static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    /**
     * type, category and result are fixed. pattern and key are compared as compact JSON text, and
     * Gson keeps the file's key order, so reordering the keys in a recipe fails the test.
     */
    private static void assertRecipe(Path recipes, String item, String pattern, String key) throws IOException {
        JsonObject recipe = json(recipes.resolve(item + ".json"));
        assertEquals("minecraft:crafting_shaped", recipe.get("type").getAsString());
        assertEquals("misc", recipe.get("category").getAsString());
        assertEquals(pattern, recipe.get("pattern").toString());
        assertEquals(key, recipe.get("key").toString());
        assertEquals("{\"count\":1,\"id\":\"allayoverhaulmod:" + item + "\"}", recipe.get("result").toString());
    }

    @Test
    void writesTheCommittedRecipesAndShardModels(@TempDir Path output) throws IOException {
        // Calling this loads TestGame, whose static block runs Loader.launch(true) once per JVM;
        // later calls do nothing.
        TestGame.start();
        Loader.datagen(output);

        Path recipes = output.resolve("data/allayoverhaulmod/recipe");
        Path assets = output.resolve("assets/allayoverhaulmod");
        // Files.list is not recursive, so each count covers only files directly in that folder.
        // Try-with-resources closes all three streams.
        try (Stream<Path> r = Files.list(recipes); Stream<Path> m = Files.list(assets.resolve("models/item")); Stream<Path> i = Files.list(assets.resolve("items"))) {
            assertEquals(List.of(19L, 9L, 9L), List.of(r.count(), m.count(), i.count()));
        }
        assertRecipe(recipes, "allay_bottle", "[\"RMR\",\"MIM\",\"RMR\"]",
                "{\"R\":\"minecraft:glass_bottle\",\"M\":\"minecraft:amethyst_shard\",\"I\":\"minecraft:ink_sac\"}");
        assertRecipe(recipes, "blue_shard", "[\" D \",\" G \",\" A \"]",
                "{\"A\":\"minecraft:amethyst_shard\",\"G\":\"minecraft:golden_apple\",\"D\":\"minecraft:blue_dye\"}");
        assertRecipe(recipes, "witch_hat", "[\" L \",\"LEL\",\" B \"]",
                "{\"E\":\"minecraft:spider_eye\",\"L\":\"minecraft:leather\",\"B\":\"minecraft:black_dye\"}");
        assertEquals("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"allayoverhaulmod:item/red_shard\"}}",
                json(assets.resolve("models/item/red_shard.json")).toString());
        assertEquals("{\"model\":{\"type\":\"minecraft:model\",\"model\":\"allayoverhaulmod:item/red_shard\"}}",
                json(assets.resolve("items/red_shard.json")).toString());

        // A generated file with no committed copy fails here, because Files.readString throws
        // NoSuchFileException. Committed files that were not generated are not checked.
        try (Stream<Path> files = Files.walk(output)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                assertEquals(Files.readString(Path.of("src/main/generated").resolve(output.relativize(file))), Files.readString(file), file.toString());
            }
        }
    }
}
