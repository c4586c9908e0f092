// Stand-in for Fabric API's FabricDataOutput: the output folder, into which it writes JSON files.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FabricDataOutput {
    private final Path folder;

    public FabricDataOutput(Path folder) {
        this.folder = folder;
    }

    /**
     * Fabric API's FabricDataOutput has no such method; its providers write through a DataWriter.
     */
    public void write(String path, JsonObject json) {
        try {
            Path file = folder.resolve(path);
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
