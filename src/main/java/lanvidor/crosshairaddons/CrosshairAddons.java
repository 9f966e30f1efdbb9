/*
 * At client start, registers one crosshair HUD icon for each of the ROCKET and INDICATOR states,
 * and each icon is shown only while the shared StateManager reports its state active. The icon and
 * blend flag are read from the config on every call, so edits to the config apply without
 * registering again.
 */
package lanvidor.crosshairaddons;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import main.walksy.lib.api.config.value.PixelGridAnimation;
import main.walksy.lib.api.hud.HudElement;
import main.walksy.lib.api.hud.HudElements;
import main.walksy.lib.api.hud.HudPlacement;

import net.fabricmc.api.ClientModInitializer;

import lanvidor.crosshairaddons.config.CrosshairAddonsConfig;
import lanvidor.crosshairaddons.config.State;

public final class CrosshairAddons implements ClientModInitializer {

	private static final StateManager STATE_MANAGER = new StateManager();
	private static final List<HudPlacement> ADDON_SPACES = new ArrayList<>();

	public static StateManager getStateManager() {
		return STATE_MANAGER;
	}

	public static List<HudPlacement> addonSpaces() {
		return ADDON_SPACES;
	}

	@Override
	public void onInitializeClient() {
		// This order fixes the list positions: the rocket is at index 0 and the indicator at index
		// 1, which the tests read.
		for (State state : List.of(State.ROCKET, State.INDICATOR)) {
			Supplier<PixelGridAnimation> icon = () -> CrosshairAddonsConfig.icons.get(state);
			BooleanSupplier blend = () -> CrosshairAddonsConfig.environmentBlend.get(state);
			HudElement element = state == State.INDICATOR
					? new ProgressPixelGridHud(icon, blend, STATE_MANAGER::attackCooldownProgress)
					: HudElements.pixelGrid(icon, blend);
			// The label is the enum name with only its first letter upper case, so INDICATOR gives
			// "Indicator Icon".
			AddonHud addon = new AddonHud(element, state.name().charAt(0) + state.name().substring(1).toLowerCase(Locale.ROOT) + " Icon");
			ADDON_SPACES.add(HudPlacement.register(addon, () -> STATE_MANAGER.isActive(state)));
		}
	}
}
