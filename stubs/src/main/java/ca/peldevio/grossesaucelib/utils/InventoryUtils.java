// Stand-in for grossesaucelib's InventoryUtils: finds stacks in the player's inventory and swaps
// one with the hand, remembering the swap so it can be undone.
package ca.peldevio.grossesaucelib.utils;

import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;

public class InventoryUtils {
    private static Integer swappedSlot;

    public static Integer getSlotIndexOfFirstMatchingItem(Predicate<class_1799> filter) {
        class_1799[] inventory = class_310.method_1551().field_1724.inventory;
        for (int slot = 0; slot < inventory.length; slot++) {
            if (inventory[slot] != null && filter.test(inventory[slot])) return slot;
        }
        return null;
    }

    /** The main hand is the selected hotbar slot, 0. */
    public static void swapStacksWithHand(class_1268 hand, int slot) {
        swap(slot);
        swappedSlot = slot;
    }

    public static void swapStacksBack() {
        if (swappedSlot != null) swap(swappedSlot);
        swappedSlot = null;
    }

    private static void swap(int slot) {
        class_1799[] inventory = class_310.method_1551().field_1724.inventory;
        class_1799 held = inventory[0];
        inventory[0] = inventory[slot];
        inventory[slot] = held;
    }
}
