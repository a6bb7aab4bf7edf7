/*
 * Fixes the potion handler to item class_1802.field_8150 and the LINGERING_POTION category, so
 * instances differ only by status effect.
 */
package ca.peldevio.throwwithease.client.handlers;

import ca.peldevio.throwwithease.client.ThrowableCategory;

import net.minecraft.class_1802;

public class LingeringPotionHandler extends PotionHandler {
    public LingeringPotionHandler(String statusEffect) {
        super(statusEffect, class_1802.field_8150, ThrowableCategory.LINGERING_POTION);
    }
}
