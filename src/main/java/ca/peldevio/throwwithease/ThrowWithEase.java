/*
 * Registers the common-side mod entry point, whose initializer does no work.
 */
package ca.peldevio.throwwithease;

import net.fabricmc.api.ModInitializer;

public class ThrowWithEase implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
