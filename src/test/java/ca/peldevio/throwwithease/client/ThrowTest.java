/*
 * Drives the throw bindings through the stub client: after one start with no config file, each
 * test fills the shared inventory, sets a binding's pressed flag, fires the END_CLIENT_TICK
 * listeners and checks which stack lost an item; slot 0 is the hand the stub throws from.
 */
package ca.peldevio.throwwithease.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_310;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ThrowTest {
    private static final String PEARL_KEY = "key.throw_with_ease.minecraft:ender_pearl";
    private static final class_310 CLIENT = class_310.method_1551();
    /**
     * The stubs read this same array.
     */
    private static final class_1799[] INVENTORY = CLIENT.field_1724.inventory;

    @BeforeAll
    static void startClient() throws IOException {
        Files.deleteIfExists(Path.of("config", "throw_with_ease.json"));
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    @BeforeEach
    void emptyInventory() {
        Arrays.fill(INVENTORY, null);
    }

    /** Holds the key down or lets it go, then runs one client tick. */
    private static void key(String id, boolean pressed) {
        // An id that was never registered gives null here and throws NullPointerException.
        KeyBindingHelper.KEY_BINDINGS.get(id).pressed = pressed;
        ClientTickEvents.END_CLIENT_TICK.invoke(CLIENT);
    }

    private static class_1799 potion(class_1792 item, class_6880<class_1291> effect) {
        class_1799 stack = new class_1799(item, 1);
        // Same-item stacks then differ only by this one-effect potion contents component.
        stack.components.put(class_9334.field_49651, new class_1844(List.of(new class_1293(effect))));
        return stack;
    }

    @Test
    void eachPressThrowsOnePearlAndKeepsTheHand() {
        INVENTORY[0] = new class_1799(class_1802.field_8543, 1);
        INVENTORY[5] = new class_1799(class_1802.field_8634, 2);

        // First press: one pearl thrown, 2 → 1, and the snowball back in slot 0.
        key(PEARL_KEY, true);
        assertEquals(1, INVENTORY[5].count);
        assertTrue(INVENTORY[0].method_31574(class_1802.field_8543));

        // Still held through two more ticks: nothing thrown, so a held key throws once, not every
        // tick.
        key(PEARL_KEY, true);
        ClientTickEvents.END_CLIENT_TICK.invoke(CLIENT);
        assertEquals(1, INVENTORY[5].count);

        // Release, press again: the last pearl goes; slot 0 is nulled at count 0 and the swap back
        // moves that null to slot 5.
        key(PEARL_KEY, false);
        key(PEARL_KEY, true);
        assertNull(INVENTORY[5]);

        // With no pearl left, a press throws nothing, not even the snowball in hand.
        key(PEARL_KEY, false);
        key(PEARL_KEY, true);
        assertEquals(1, INVENTORY[0].count);
        assertTrue(INVENTORY[0].method_31574(class_1802.field_8543));
    }

    @Test
    void splashKeyThrowsOnlyTheSplashPotionOfItsEffect() {
        // Three near misses precede the one splash of speed in slot 4.
        INVENTORY[1] = new class_1799(class_1802.field_8436, 1);
        INVENTORY[2] = potion(class_1802.field_8436, class_1294.field_5911);
        INVENTORY[3] = potion(class_1802.field_8150, class_1294.field_5904);
        INVENTORY[4] = potion(class_1802.field_8436, class_1294.field_5904);

        key("key.throw_with_ease.splash_potion.minecraft:speed", true);

        assertEquals(1, INVENTORY[1].count);
        assertEquals(1, INVENTORY[2].count);
        assertEquals(1, INVENTORY[3].count);
        // The empty hand swaps in the potion, the throw empties slot 0, and the swap back leaves
        // both slots null.
        assertNull(INVENTORY[4]);
        assertNull(INVENTORY[0]);
    }
}
