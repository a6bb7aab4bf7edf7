// Stand-in for Minecraft's Registries: the item and status effect registries.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1291> field_41174 = new class_2378<>();

    static {
        // As Minecraft's bootstrap does before mods load: reading these registers every item and effect.
        Object[] bootstrap = {class_1802.field_8803, class_1294.field_5904};
    }
}
