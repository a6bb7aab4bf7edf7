// Stand-in for Minecraft's client main: loads the mod's entrypoints from fabric.mod.json as Fabric
// Loader does, then takes the player's actions from standard input, one a line.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Scanner;

import me.shedaniel.clothconfig2.api.ConfigScreen;
import me.shedaniel.clothconfig2.api.StrListEntry;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class Main {
    private static final String USAGE = "usage: give SLOT ITEM [COUNT] [EFFECT] | press KEY | release KEY | tick [N] | keys | inv"
            + " | config | set N ID,ID,... | reset N | save";

    /**
     * The args are ignored in this stub, unlike Minecraft's client main, which parses launch
     * options such as the game directory.
     */
    public static void main(String[] args) {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        class_310 client = class_310.method_1551();
        ConfigScreen screen = null;
        Scanner input = new Scanner(System.in);
        // The game ticks on its own about twenty times a second; here a tick runs only when a
        // press, release or tick line asks for one.
        while (input.hasNextLine()) {
            String line = input.nextLine().trim();
            String[] words = line.split("\\s+");
            try {
                switch (words[0]) {
                    case "give" -> give(client, words);
                    case "press", "release" -> {
                        class_304 keyBinding = KeyBindingHelper.KEY_BINDINGS.get(words[1]);
                        if (keyBinding == null) {
                            System.out.println("Unknown key: " + words[1]);
                        } else {
                            keyBinding.pressed = words[0].equals("press");
                            ClientTickEvents.END_CLIENT_TICK.invoke(client);
                        }
                    }
                    case "tick" -> {
                        for (int tick = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--) {
                            ClientTickEvents.END_CLIENT_TICK.invoke(client);
                        }
                    }
                    case "keys" -> KeyBindingHelper.KEY_BINDINGS.values()
                            .forEach(keyBinding -> System.out.println(keyBinding.id + "  " + keyBinding.category));
                    case "inv" -> {
                        class_1799[] inventory = client.field_1724.inventory;
                        for (int slot = 0; slot < inventory.length; slot++) {
                            if (inventory[slot] != null) System.out.println(slot + ": " + inventory[slot].count + " " + inventory[slot]);
                        }
                    }
                    case "config" -> {
                        screen = (ConfigScreen) loader.getEntrypoints("modmenu", ModMenuApi.class).get(0)
                                .getModConfigScreenFactory().create(null);
                        System.out.println(screen.title);
                        for (int number = 1; number <= screen.entries.size(); number++) {
                            StrListEntry entry = screen.entries.get(number - 1);
                            System.out.println(number + ". " + entry.title + ": " + entry.value + "  (" + entry.tooltip + ")");
                        }
                    }
                    case "set" -> screen.entries.get(Integer.parseInt(words[1]) - 1).value =
                            Arrays.asList(line.split("\\s+", 3)[2].split(",", -1));
                    case "reset" -> screen.entries.get(Integer.parseInt(words[1]) - 1).reset();
                    case "save" -> screen.save();
                    default -> System.out.println(USAGE);
                }
            } catch (RuntimeException e) {
                System.out.println(USAGE);
            }
        }
    }

    private static void give(class_310 client, String[] words) {
        Optional<class_1792> item = class_7923.field_41178.method_17966(class_2960.method_60654(words[2]));
        Optional<class_1291> effect = words.length > 4
                ? class_7923.field_41174.method_17966(class_2960.method_60654(words[4]))
                : Optional.empty();
        if (item.isEmpty() || (words.length > 4 && effect.isEmpty())) {
            System.out.println("Unknown item or effect");
            return;
        }
        class_1799 stack = new class_1799(item.get(), words.length > 3 ? Integer.parseInt(words[3]) : 1);
        effect.ifPresent(value -> stack.components.put(class_9334.field_49651,
                new class_1844(List.of(new class_1293(new class_6880<>(value))))));
        client.field_1724.inventory[Integer.parseInt(words[1])] = stack;
    }
}
