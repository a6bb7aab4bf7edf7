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

        screen.entries.get(0).value = List.of(
                "", " minecraft:egg ", "egg", "Mod:x", "minecraft:no_such_item", "minecraft:wind_charge");
        screen.save();

        assertEquals(List.of("egg", "wind_charge"), ThrowWithEaseConfig.getTwrowableIds());
        JsonObject saved = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
        assertEquals(new Gson().toJsonTree(List.of("egg", "wind_charge")), saved.get("twrowableIds"));
    }
}
