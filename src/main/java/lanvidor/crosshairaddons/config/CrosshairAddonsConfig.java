/*
 * Static, shared settings that the HUD code reads live. Each State gets a single frame at size 1:
 * a 16x16 grid of zeros, with environment blending on. The attack indicator gap starts at 2.
 */
package lanvidor.crosshairaddons.config;

import java.util.EnumMap;
import java.util.Map;

import main.walksy.lib.api.config.value.PixelGrid;
import main.walksy.lib.api.config.value.PixelGridAnimation;

/** The mod's settings, in memory. Icons start blank for the user to draw. */
public final class CrosshairAddonsConfig {

	public static int attackIndicatorGap = 2;
	public static final Map<State, PixelGridAnimation> icons = new EnumMap<>(State.class);
	public static final Map<State, Boolean> environmentBlend = new EnumMap<>(State.class);

	static {
		for (State state : State.values()) {
			icons.put(state, new PixelGridAnimation(1, new PixelGrid(16, new int[16][16])));
			environmentBlend.put(state, true);
		}
	}
}
