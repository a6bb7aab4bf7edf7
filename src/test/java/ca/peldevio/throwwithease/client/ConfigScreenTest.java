/*
 * Checks saving from the Mod Menu config screen: it builds the screen through the first "modmenu"
 * entrypoint, fills the first two string lists with mixed input, runs save, and expects only valid
 * ids kept, both in ThrowWithEaseConfig and in the JSON file.
 */
package ca.peldevio.throwwithease.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class ConfigScreenTest {
    @Test
    void saveKeepsOnlyValidIds() throws IOException {
        Path config = Path.of("config", "throw_with_ease.json");
        Files.deleteIfExists(config);
        ConfigScreen screen = (ConfigScreen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
                .getModConfigScreenFactory().create(null);

        // Six entries, two expected results: the two egg spellings give one "egg" with the
        // namespace dropped, wind_charge stays, and the blank, "Mod:x" and unknown item give
        // nothing.
        screen.entries.get(0).value = List.of(
                "", " minecraft:egg ", "egg", "Mod:x", "minecraft:no_such_item", "minecraft:wind_charge");
        // Effect ids keep their namespace; padded and plain speed collapse to one entry, and the
        // blank and unknown effect are dropped.
        screen.entries.get(1).value = List.of(
                " minecraft:speed", "minecraft:speed", "", "minecraft:no_such_effect", "minecraft:weakness");
        screen.save();

        assertEquals(List.of("egg", "wind_charge"), ThrowWithEaseConfig.getTwrowableIds());
        assertEquals(List.of("minecraft:speed", "minecraft:weakness"), ThrowWithEaseConfig.getSplashPotionsStatusEffectIds());
        // The unedited third list keeps the default.
        assertEquals(ThrowWithEaseConsts.DEFAULT_SPLASH_STATUS_EFFECT_IDS, ThrowWithEaseConfig.getLingeringPotionStatusEffectIds());
        JsonObject saved = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
        Gson gson = new Gson();
        assertEquals(gson.toJsonTree(List.of("egg", "wind_charge")), saved.get("twrowableIds"));
        assertEquals(gson.toJsonTree(List.of("minecraft:speed", "minecraft:weakness")), saved.get("splashPotionStatusEffectIds"));
        assertEquals(gson.toJsonTree(ThrowWithEaseConsts.DEFAULT_SPLASH_STATUS_EFFECT_IDS), saved.get("lingeringPotionStatusEffectIds"));
    }
}
