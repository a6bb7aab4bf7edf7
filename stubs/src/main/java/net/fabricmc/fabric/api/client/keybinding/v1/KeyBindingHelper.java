// Stand-in for Fabric API's KeyBindingHelper: keeps each binding where the game finds it by id.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_304;

public class KeyBindingHelper {
    public static final Map<String, class_304> KEY_BINDINGS = new LinkedHashMap<>();

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        KEY_BINDINGS.put(keyBinding.id, keyBinding);
        return keyBinding;
    }
}
