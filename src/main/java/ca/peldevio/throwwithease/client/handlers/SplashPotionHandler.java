/*
 * Fixes the potion handler to item class_1802.field_8436 and the SPLASH_POTION category, so
 * instances differ only by status effect.
 */
package ca.peldevio.throwwithease.client.handlers;

import ca.peldevio.throwwithease.client.ThrowableCategory;

import net.minecraft.class_1802;

public class SplashPotionHandler extends PotionHandler {
    public SplashPotionHandler(String statusEffect) {
        super(statusEffect, class_1802.field_8436, ThrowableCategory.SPLASH_POTION);
    }
}
