// Stand-in for Minecraft's StatusEffects: the effects the mod names, each registered under its id.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = register("speed");
    public static final class_6880<class_1291> field_5910 = register("strength");
    public static final class_6880<class_1291> field_5915 = register("instant_health");
    public static final class_6880<class_1291> field_5918 = register("fire_resistance");
    public static final class_6880<class_1291> field_5911 = register("weakness");

    private static class_6880<class_1291> register(String id) {
        return new class_6880<>(class_7923.field_41174.register(id, new class_1291()));
    }
}
