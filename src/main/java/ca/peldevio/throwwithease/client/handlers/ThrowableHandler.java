/*
 * Ties one registered key to using the first inventory stack that filter accepts. handle is the
 * KeyEventCallback entry point: while the key reads as pressed it calls handleKeyPressed, which
 * swaps the match into the main hand, calls method_2919 for that hand, then swaps back. The
 * handled flag limits this to once per press and is cleared only when handle sees the key up.
 * Subclasses override filter to narrow which stacks qualify.
 */
package ca.peldevio.throwwithease.client.handlers;

import ca.peldevio.grossesaucelib.callbacks.KeyEventCallback;
import ca.peldevio.grossesaucelib.utils.InventoryUtils;
import ca.peldevio.throwwithease.client.ThrowableCategory;

import java.util.Objects;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.jetbrains.annotations.NotNull;

public class ThrowableHandler implements KeyEventCallback {
    public final class_304 KEY_BINDING;
    public final class_1792 ITEM_THROWN;
    /**
     * Set only after a successful use, so a press that found nothing keeps retrying on each call
     * while held.
     */
    private boolean handled = false;

    public ThrowableHandler(String id, class_1792 itemThrown) {
        this(id, itemThrown, ThrowableCategory.COMMON);
    }

    public ThrowableHandler(String id, class_1792 itemThrown, ThrowableCategory category) {
        // The switch covers every category, naming the key group, e.g.
        // "category.throw_with_ease.splash_potion".
        String categorySuffix = switch (category) {
            case COMMON -> ".common";
            case SPLASH_POTION -> ".splash_potion";
            case LINGERING_POTION -> ".lingering_potion";
        };

        // Registering here means each handler instance adds its own binding, with key code -1.
        KEY_BINDING = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.throw_with_ease." + id,
                        class_3675.class_307.field_1668,
                        -1,
                        "category.throw_with_ease" + categorySuffix
                )
        );
        ITEM_THROWN = itemThrown;
    }

    public void handleKeyPressed(@NotNull class_310 client) {
        if (Objects.isNull(client.field_1724) || Objects.isNull(client.field_1761)) return;

        if (handled) return;

        Integer slotIndex = InventoryUtils.getSlotIndexOfFirstMatchingItem(this::filter);

        // No match leaves handled false, so later calls search again.
        if (Objects.isNull(slotIndex)) return;

        // Temporarily move the item into the main hand, use it, then restore the inventory
        InventoryUtils.swapStacksWithHand(class_1268.field_5808, slotIndex);
        client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
        // swapStacksBack takes no arguments and relies on the preceding swap, so it must follow
        // immediately.
        InventoryUtils.swapStacksBack();

        handled = true;
    }

    public void handleKeyReleased(@NotNull class_310 client) {
        handled = false;
    }


    @Override
    public void handle(@NotNull class_310 client) {
        if (KEY_BINDING.method_1434()) handleKeyPressed(client);
        else handleKeyReleased(client);
    }

    /**
     * Default match is by item alone.
     */
    protected boolean filter(class_1799 itemStack) {
        return itemStack.method_31574(ITEM_THROWN);
    }
}
