/*
 * Checks loading a config file the player wrote: the first test expects unknown or rejected ids in
 * it to get no binding, and the second that a file that fails to parse leaves the current
 * throwable list object in place.
 */
package ca.peldevio.throwwithease.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class UserConfigTest {
    @Test
    void onlyKnownIdsFromTheUsersFileGetBindings() throws IOException {
        Files.writeString(Path.of("config", "throw_with_ease.json"), """
                {
                  "splashPotionStatusEffectIds": ["minecraft:speed", "speed", "minecraft:no_such_effect"],
                  "lingeringPotionStatusEffectIds": ["minecraft:weakness"],
                  "twrowableIds": ["minecraft:fire_charge", "snowball", "minecraft:splash_potion", "minecraft:no_such_item"]
                }
                """);

        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);

        // From the file: fire_charge keeps its namespace in the key, bare "snowball" stays bare,
        // while splash_potion, the unknown item, the unknown effect and bare "speed" get none.
        assertEquals(List.of(
                "key.throw_with_ease.minecraft:egg",
                "key.throw_with_ease.minecraft:fire_charge",
                "key.throw_with_ease.snowball",
                "key.throw_with_ease.splash_potion.minecraft:speed",
                "key.throw_with_ease.lingering_potion.minecraft:weakness"
        ), List.copyOf(KeyBindingHelper.KEY_BINDINGS.keySet()));
    }

    @Test
    void aMalformedFileKeepsTheCurrentLists() throws IOException {
        List<String> before = ThrowWithEaseConfig.getTwrowableIds();
        // Cut off mid-array, so parsing fails.
        Files.writeString(Path.of("config", "throw_with_ease.json"), "{ \"twrowableIds\": [\"minecraft:snowball\",\n");

        ThrowWithEaseConfig.loadConfig();

        // assertSame demands the very same list object, not just equal contents.
        assertSame(before, ThrowWithEaseConfig.getTwrowableIds());
    }
}
