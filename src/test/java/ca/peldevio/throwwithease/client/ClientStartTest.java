/*
 * Checks a first client start: with the config file deleted, it runs every "client" entrypoint and
 * expects one key binding per default throwable, then per default splash and lingering potion
 * effect, plus a saved file holding the default lists.
 */
package ca.peldevio.throwwithease.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class ClientStartTest {
    @Test
    void firstStartWritesTheDefaultsAndBindsThem() throws IOException {
        Path config = Path.of("config", "throw_with_ease.json");
        // Deleting it makes the start a first one.
        Files.deleteIfExists(config);

        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);

        List<String> expected = new ArrayList<>(List.of(
                "key.throw_with_ease.minecraft:egg",
                "key.throw_with_ease.minecraft:ender_pearl",
                "key.throw_with_ease.minecraft:wind_charge",
                "key.throw_with_ease.minecraft:snowball"));
        // Potion keys follow the four item keys, all splash before all lingering, each over the
        // same five effects: 4 + 2 × 5 = 14 bindings.
        for (String kind : List.of("splash_potion.", "lingering_potion.")) {
            for (String effect : List.of("instant_health", "weakness", "strength", "speed", "fire_resistance")) {
                expected.add("key.throw_with_ease." + kind + "minecraft:" + effect);
            }
        }
        // KEY_BINDINGS keeps insertion order, so the list comparison checks order too; being
        // static, it must hold nothing from earlier in the run.
        assertEquals(expected, List.copyOf(KeyBindingHelper.KEY_BINDINGS.keySet()));

        JsonObject saved = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
        Gson gson = new Gson();
        assertEquals(gson.toJsonTree(ThrowWithEaseConsts.DEFAULT_THROWABLES_IDS), saved.get("twrowableIds"));
        assertEquals(gson.toJsonTree(ThrowWithEaseConsts.DEFAULT_SPLASH_STATUS_EFFECT_IDS), saved.get("splashPotionStatusEffectIds"));
        // Lingering is expected to get the splash defaults too.
        assertEquals(gson.toJsonTree(ThrowWithEaseConsts.DEFAULT_SPLASH_STATUS_EFFECT_IDS), saved.get("lingeringPotionStatusEffectIds"));
    }
}
