/*
 * Builds the Cloth Config settings screen that Mod Menu opens for this mod, with three string-list
 * entries for throwable item ids, splash potion effect ids and lingering potion effect ids. Each
 * entry is filled from the current ThrowWithEaseConfig lists. On save, each entry's consumer runs
 * the edited list through one of the two filters below and hands the result to the matching config
 * setter. The builder's saving runnable then writes the updated lists to disk.
 */
package ca.peldevio.throwwithease.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class ModMenuIntegration implements ModMenuApi {
    private static final String title = "Eat With Ease Settings";
    private static final String tooltipVanilla = "Food you Don't want to eat.";
    private static final String tooltipModded = "For modded food, use mod_id:food_item.";
    /**
     * Used in two ways: it is stripped from vanilla item ids before they are stored, and it is
     * added back only for the registry lookup.
     */
    private static final String namespaceMinecraft = "minecraft:";

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Mod Menu calls this factory with the screen to return to, so that screen becomes the
        // parent passed in here.
        return ModMenuIntegration::getModConfigScreen;
    }

    public static class_437 getModConfigScreen(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470(title));

        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
        ConfigEntryBuilder eb = builder.entryBuilder();

        // The list opens on the config's current throwable ids, and the reset button falls back to
        // the default ids.
        general.addEntry(eb.startStrList(
                        class_2561.method_43470("Throwable"),
                        ThrowWithEaseConfig.getTwrowableIds()
                )
                .setDefaultValue(ThrowWithEaseConsts.DEFAULT_THROWABLES_IDS)
                .setTooltip(
                        class_2561.method_43470(tooltipVanilla),
                        class_2561.method_43470(tooltipModded)
                )
                .setSaveConsumer(ids -> {
                    // What gets stored is the filtered list, so vanilla ids end up without their
                    // namespace, for example "minecraft:snowball" is stored as "snowball".
                    ThrowWithEaseConfig.setTwrowableIds(getOnlyValidIds(ids));
                })
                .build()
        );
        // Splash and lingering entries use the effect-id filter, which needs full "namespace:path"
        // ids and does no prefix stripping.
        general.addEntry(eb.startStrList(
                class_2561.method_43470("Splash Potions"),
                ThrowWithEaseConfig.getSplashPotionsStatusEffectIds()
                )
                .setDefaultValue(ThrowWithEaseConsts.DEFAULT_SPLASH_STATUS_EFFECT_IDS)
                .setTooltip(
                        class_2561.method_43470(tooltipVanilla),
                        class_2561.method_43470(tooltipModded)
                )
                .setSaveConsumer(ids -> ThrowWithEaseConfig.setSplashPotionsStatusEffectIds(
                        getOnlyValidStatusEffectIds(ids)
                ))
                .build()
        );
        general.addEntry(eb.startStrList(
                        class_2561.method_43470("Lingering Potions"),
                        ThrowWithEaseConfig.getLingeringPotionStatusEffectIds()
                )
                        .setDefaultValue(ThrowWithEaseConsts.DEFAULT_SPLASH_STATUS_EFFECT_IDS)
                        .setTooltip(
                                class_2561.method_43470(tooltipVanilla),
                                class_2561.method_43470(tooltipModded)
                        )
                        .setSaveConsumer(ids -> ThrowWithEaseConfig.setLingeringPotionStatusEffectIds(
                                getOnlyValidStatusEffectIds(ids)
                        ))
                        .build()
        );

        // Runs after the entries' save consumers, so it writes the lists they have just replaced.
        builder.setSavingRunnable(ThrowWithEaseConfig::saveConfig);

        return builder.build();
    }

    // Trims, deduplicates and keeps only full status effect ids, as STATUS_EFFECT_IDS holds them
    private static List<String> getOnlyValidStatusEffectIds(List<String> rawIds) {
        return rawIds.stream()
                .map(String::trim)
                .filter(ThrowWithEaseConsts.STATUS_EFFECT_IDS::contains)
                .distinct()
                .toList();
    }

    // Trims, drops the "minecraft:" prefix, deduplicates and keeps only ids present in the item registry
    private static List<String> getOnlyValidIds(List<String> rawIds) {
        return rawIds.stream()
                .map(String::trim)
                .filter(itemId -> !itemId.isEmpty())
                .map(itemId -> itemId.startsWith(namespaceMinecraft)
                                ? itemId.substring(namespaceMinecraft.length())
                                : itemId
                )
                .distinct()
                .filter(itemId -> {
                    if (itemId.contains(":")) {
                        // The split limit of 2 keeps everything after the first colon together, so
                        // only the namespace before that colon is checked here.
                        String[] parts = itemId.split(":", 2);
                        String modid = parts[0];
                        // The namespace must be one or more lowercase letters, digits, underscores
                        // or hyphens, so ":egg" and "MyMod:egg" are both dropped.
                        return modid.matches("[a-z0-9_-]+");
                    }
                    return true;
                })
                .filter(itemId -> {
                    // Bare ids get "minecraft:" back only for this lookup, and the string kept in
                    // the list stays bare.
                    class_2960 id = class_2960.method_60654(
                            itemId.contains(":") ? itemId : namespaceMinecraft + itemId
                    );
                    return class_7923.field_41178.method_10250(id);
                })
                .toList();
    }
}
