// Stand-in for grossesaucelib's KeyEventCallback: called with the client on every tick.
package ca.peldevio.grossesaucelib.callbacks;

import net.minecraft.class_310;

public interface KeyEventCallback {
    void handle(class_310 client);
}
