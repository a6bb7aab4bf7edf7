/*
 * Shared constants: the mod id and logger, every registered status effect id as a string, a fixed
 * list of throwable items, and the default id lists used by the config and the settings screen.
 */
package ca.peldevio.throwwithease.client;

import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThrowWithEaseConsts {
    public static final String MOD_ID = "throw_with_ease";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Taken once when this class first loads, so the list reflects only the effects registered by
     * then; each entry is a full "namespace:path" string.
     */
    public static final List<String> STATUS_EFFECT_IDS = class_7923.field_41174.method_10235().stream()
            .map(class_2960::toString)
            .toList();

    /**
     * The client initializer gives a handler only to configured items found in this list.
     */
    public static final List<class_1792> THROWABLES = List.of(
            class_1802.field_8803,
            class_1802.field_8634,
            class_1802.field_8449,
            class_1802.field_8287,
            class_1802.field_8814,
            class_1802.field_8543,
            class_1802.field_49098
    );

    /**
     * Defaults are stored with the full namespace taken from the registry, while ids saved from
     * the settings screen lose the "minecraft:" prefix.
     */
    public static final List<String> DEFAULT_THROWABLES_IDS = List.of(
            class_7923.field_41178.method_10221(class_1802.field_8634).toString(),
            class_7923.field_41178.method_10221(class_1802.field_49098).toString(),
            class_7923.field_41178.method_10221(class_1802.field_8543).toString(),
            class_7923.field_41178.method_10221(class_1802.field_8436).toString()
    );

    /**
     * Serves as the default for both the splash list and the lingering list.
     */
    public static final List<String> DEFAULT_SPLASH_STATUS_EFFECT_IDS = List.of(
            class_7923.field_41174.method_10221(class_1294.field_5915.comp_349()).toString(),
            class_7923.field_41174.method_10221(class_1294.field_5911.comp_349()).toString(),
            class_7923.field_41174.method_10221(class_1294.field_5910.comp_349()).toString(),
            class_7923.field_41174.method_10221(class_1294.field_5904.comp_349()).toString(),
            class_7923.field_41174.method_10221(class_1294.field_5918.comp_349()).toString()
    );
}
