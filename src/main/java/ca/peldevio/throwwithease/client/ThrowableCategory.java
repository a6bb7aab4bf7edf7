/*
 * Names three throwable kinds: splash potion, lingering potion and common item.
 */
package ca.peldevio.throwwithease.client;

public enum ThrowableCategory {
    SPLASH_POTION,
    LINGERING_POTION,
    COMMON,
}
