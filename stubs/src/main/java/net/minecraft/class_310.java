// Stand-in for Minecraft's MinecraftClient: the one client, with its player and interaction manager.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724 = new class_746();
    public class_636 field_1761 = new class_636();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
