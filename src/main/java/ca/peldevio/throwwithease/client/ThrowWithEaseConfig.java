/*
 * Keeps the three id lists as static state shared by the settings screen and the client
 * initializer, and persists them as pretty-printed JSON in throw_with_ease.json in the Fabric
 * config directory. Loading writes the current defaults when the file is missing; otherwise it
 * replaces all three lists with the ones parsed from the file. Saving copies the lists into a Data
 * object and serializes that.
 */
package ca.peldevio.throwwithease.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.fabricmc.loader.api.FabricLoader;

public class ThrowWithEaseConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("throw_with_ease.json");

    @Setter
    @Getter
    public static List<String> splashPotionsStatusEffectIds = ThrowWithEaseConsts.DEFAULT_SPLASH_STATUS_EFFECT_IDS;
    @Setter
    @Getter
    public static List<String> lingeringPotionStatusEffectIds = ThrowWithEaseConsts.DEFAULT_SPLASH_STATUS_EFFECT_IDS;
    @Setter
    @Getter
    public static List<String> twrowableIds = ThrowWithEaseConsts.DEFAULT_THROWABLES_IDS;

    public static void loadConfig() {
        if (!Files.exists(CONFIG_PATH)) {
            // On first run this creates the file from the defaults and keeps those defaults in
            // memory.
            saveConfig();
            return;
        }

        // An IOException or malformed JSON leaves the current lists unchanged.
        try {
            String json = Files.readString(CONFIG_PATH);
            Data data = GSON.fromJson(json, Data.class);
            // Gson returns null for an empty file, and in that case the defaults are kept.
            if (data != null) {
                // A key that is missing from the JSON leaves Data's empty list in place, so that
                // list becomes empty rather than reverting to its default.
                splashPotionsStatusEffectIds = data.splashPotionStatusEffectIds;
                lingeringPotionStatusEffectIds = data.lingeringPotionStatusEffectIds;
                twrowableIds = data.twrowableIds;
            }
        } catch (IOException | JsonParseException ignored) {
        }
    }

    public static void saveConfig() {
        try {
            Data data = toData();
            // Overwrites the whole file, and a write failure is silently dropped while the
            // in-memory lists stay as they are.
            Files.writeString(CONFIG_PATH, GSON.toJson(data));
        } catch (IOException ignored) {
        }
    }

    private static Data toData() {
        Data data = new Data();
        data.splashPotionStatusEffectIds.addAll(splashPotionsStatusEffectIds);
        data.lingeringPotionStatusEffectIds.addAll(lingeringPotionStatusEffectIds);
        data.twrowableIds.addAll(twrowableIds);

        return data;
    }

    /**
     * These field names are the JSON keys, and they differ from the static field names, for
     * example "splashPotionStatusEffectIds" against splashPotionsStatusEffectIds.
     */
    static class Data {
        List<String> splashPotionStatusEffectIds = new ArrayList<>();
        List<String> lingeringPotionStatusEffectIds = new ArrayList<>();
        List<String> twrowableIds = new ArrayList<>();
    }
}
