/*
 * Narrows a throwable key handler to potion stacks carrying one named status effect. The
 * constructor builds the key id from the category and effect. filter accepts a stack only when it
 * is ITEM_THROWN and its potion contents list an effect whose registry id string equals
 * statusEffect.
 */
package ca.peldevio.throwwithease.client.handlers;

import ca.peldevio.throwwithease.client.ThrowableCategory;

import java.util.Objects;

import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class PotionHandler extends ThrowableHandler {
    private final String statusEffect;

    public PotionHandler(String statusEffect, class_1792 item, ThrowableCategory category) {
        // Any category other than SPLASH_POTION, COMMON included, gets the lingering prefix; e.g.
        // effect "x" with SPLASH_POTION yields key name "key.throw_with_ease.splash_potion.x".
        super((ThrowableCategory.SPLASH_POTION == category ? "splash_potion." : "lingering_potion.") + statusEffect, item, category);
        this.statusEffect = statusEffect;
    }

    @Override
    protected boolean filter(class_1799 itemStack) {
        if (itemStack.method_31574(ITEM_THROWN)) {
            class_1844 potionContentsComponent = itemStack.method_57824(class_9334.field_49651);
            // A stack without this component never matches.
            if (Objects.isNull(potionContentsComponent)) return false;
            // The first matching effect wins; an empty effect list falls through to false.
            for (class_1293 effectInstance : potionContentsComponent.method_57397()) {
                // A null registry id throws here instead of being skipped.
                if (
                        Objects.requireNonNull(
                                class_7923.field_41174.method_10221(effectInstance.method_5579().comp_349())
                        ).toString().equals(statusEffect)
                ) {
                    return true;
                }
            }
        }
        return false;
    }
}
