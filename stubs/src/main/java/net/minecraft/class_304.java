// Stand-in for Minecraft's KeyBinding: an id, a category, and whether the game holds it down.
package net.minecraft;

public class class_304 {
    public final String id;
    public final String category;
    public boolean pressed;

    public class_304(String id, class_3675.class_307 type, int code, String category) {
        this.id = id;
        this.category = category;
    }

    public boolean method_1434() {
        return pressed;
    }
}
