// Stand-in for Cloth Config's Gson serializer, which here also holds the config.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final T config;

    // Reads config/<name>.json or writes the defaults where there is none.
    public GsonConfigSerializer(Class<T> type) {
        // Resolves against the working directory, where Cloth Config uses the game's config
        // folder.
        path = Path.of("config", type.getAnnotation(Config.class).name() + ".json");
        boolean exists = Files.exists(path);
        try {
            config = gson.fromJson(exists ? Files.readString(path) : "{}", type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!exists) save();
    }

    public T getConfig() { return config; }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("Saved " + path.toAbsolutePath());
    }
}
