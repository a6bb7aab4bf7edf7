/*
 * Client entry point that loads the saved config, registers one key binding of its own, and builds
 * a handler for each configured throwable id and each splash or lingering effect id that passes
 * its checks. Every handler's key binding is also collected into KEYBINDS. A single end-of-tick
 * listener checks the mod's own binding and then calls every handler with the client. Handlers are
 * created only here, from the lists as they stand when the config is loaded.
 */
package ca.peldevio.throwwithease.client;

import ca.peldevio.throwwithease.client.handlers.LingeringPotionHandler;
import ca.peldevio.throwwithease.client.handlers.SplashPotionHandler;
import ca.peldevio.throwwithease.client.handlers.ThrowableHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class ThrowWithEaseClient implements ClientModInitializer {
	private static final List<ThrowableHandler> throwableKeyEventHandlers = new ArrayList<>();
    private static final List<class_304> KEYBINDS = new ArrayList<>();
	private static class_304 KEY_BINDING;

	@Override
	public void onInitializeClient() {
		// Must run before the loops below, which read the config lists directly.
		ThrowWithEaseConfig.loadConfig();

		KEY_BINDING = KeyBindingHelper.registerKeyBinding(
				new class_304(
                        "key.throw_with_ease.minecraft:egg",
                        class_3675.class_307.field_1668,
						-1,
						"category.throw_with_ease.mine"
				)
		);
        KEYBINDS.add(KEY_BINDING);

		// An id that fails the lookup or the THROWABLES check is skipped without any message.
		for (String twrowableId : ThrowWithEaseConfig.twrowableIds) {
			Optional<class_1792> item = class_7923.field_41178.method_17966(class_2960.method_60654(twrowableId));

			// Both checks must pass, so a modded item that the settings screen accepted still gets
			// no handler unless it is in the fixed THROWABLES list.
			if (item.isPresent() && isTwrowable(item.get())) {
				var handler = new ThrowableHandler(twrowableId, item.get());
                KEYBINDS.add(handler.KEY_BINDING);
                throwableKeyEventHandlers.add(handler);
			}
		}

		for (String statusEffectId : ThrowWithEaseConfig.splashPotionsStatusEffectIds) {
			if (statusEffectExists(statusEffectId)) {
                ThrowWithEaseConsts.LOGGER.info(statusEffectId);
				var handler = new SplashPotionHandler(statusEffectId);
                KEYBINDS.add(handler.KEY_BINDING);
                throwableKeyEventHandlers.add(handler);
			}
		}

		for (String statusEffectId : ThrowWithEaseConfig.lingeringPotionStatusEffectIds) {
			if (statusEffectExists(statusEffectId)) {
				var handler = new LingeringPotionHandler(statusEffectId);
                KEYBINDS.add(handler.KEY_BINDING);
                throwableKeyEventHandlers.add(handler);
			}
		}

		// Registered after every handler has been added; the listener reads the shared list on
		// each tick.
		ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
			if (KEY_BINDING.method_1434()) {
				ThrowWithEaseConsts.LOGGER.info("oui");
			}
			// Handlers run in the order they were added: throwables first, then splash potions,
			// then lingering potions.
			throwableKeyEventHandlers.forEach(handler -> handler.handle(minecraftClient));
		});
	}

    private static boolean isTwrowable(class_1792 item) {
        return ThrowWithEaseConsts.THROWABLES.contains(item);
    }

    private static boolean statusEffectExists(String statusEffectId) {
        return ThrowWithEaseConsts.STATUS_EFFECT_IDS.contains(statusEffectId);
    }
}
