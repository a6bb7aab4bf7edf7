// Stand-in for Minecraft's Items: the items the mod names, each registered under its id.
package net.minecraft;

/**
 * Unlisted vanilla items, a trident say, are unknown here; Minecraft registers them all.
 */
public class class_1802 {
    public static final class_1792 field_8803 = register("egg");
    public static final class_1792 field_8634 = register("ender_pearl");
    public static final class_1792 field_8449 = register("ender_eye");
    public static final class_1792 field_8287 = register("experience_bottle");
    public static final class_1792 field_8814 = register("fire_charge");
    public static final class_1792 field_8543 = register("snowball");
    public static final class_1792 field_49098 = register("wind_charge");
    public static final class_1792 field_8436 = register("splash_potion");
    public static final class_1792 field_8150 = register("lingering_potion");

    private static class_1792 register(String id) {
        return class_7923.field_41178.register(id, new class_1792());
    }
}
