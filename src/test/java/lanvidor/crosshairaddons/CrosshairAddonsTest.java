/*
 * Exercises the registered addons through Main's helpers on a 320x240 screen, where placement 0 is
 * the rocket icon and placement 1 the indicator. The static placements and config carry over
 * between tests, so setUp resets them.
 */
package lanvidor.crosshairaddons;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import main.walksy.lib.api.hud.HudPlacement;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import lanvidor.crosshairaddons.config.CrosshairAddonsConfig;
import lanvidor.crosshairaddons.config.State;

class CrosshairAddonsTest {

	private static final String ATTACK = "hud/crosshair_attack_indicator";
	private final class_746 player = new class_746();
	private final HudPlacement rocket = CrosshairAddons.addonSpaces().get(0);
	private final HudPlacement indicator = CrosshairAddons.addonSpaces().get(1);

	@BeforeEach
	void setUp() {
		class_310.method_1551().field_1724 = player;
		// One tick takes this lifetime-0 rocket past its lifetime, so every test starts with the
		// rocket icon hidden.
		new class_1671(player, 0).method_5773();
		icons(10, 1);
	}

	// 10 rows reach the indicator at y 129, 9 only touch it.
	private static void icons(int rows, int color) {
		icon(State.ROCKET, rows, color);
		icon(State.INDICATOR, rows, color);
	}

	// Each draw's y; x stays 152.
	private static String indicatorYs(String sprite) {
		// The regex removes the sprite path and x, so "hud/crosshair_attack_indicator_background
		// 152 129" leaves "129".
		return attackIndicator(sprite).toString().replaceAll("[\\w/]+ 152 ", "");
	}

	@Test
	void startAndRocketBoost() {
		assertEquals(2, CrosshairAddons.addonSpaces().size());
		// With lifetime 1, the first tick brings age to 1, which is not past it, so the icon
		// shows; the second tick hides it.
		class_1671 boost = new class_1671(player, 1);
		boost.method_5773();
		assertTrue(rocket.visible());
		boost.method_5773();
		assertFalse(rocket.visible());
	}

	@Test
	void rocketBoostingOthersIsIgnored() {
		// The lifetime-0 rockets below would hide the icon after one tick if they replaced this
		// one.
		new class_1671(player, 5).method_5773();
		new class_1671(new class_1309(), 0).method_5773();
		new class_1671(null, 0).method_5773();
		assertTrue(rocket.visible());
	}

	@Test
	void attackIndicatorMoves() {
		CrosshairAddonsConfig.attackIndicatorGap = 5;
		player.attackCooldownProgress = 0.5F;
		assertEquals("[135, 135]", indicatorYs(ATTACK));
	}

	@Test
	void attackIndicatorStays() {
		assertEquals("[129, 129]", indicatorYs(ATTACK));
		player.attackCooldownProgress = 0.5F;
		assertEquals("[129, 129]", indicatorYs("hud/crosshair"));
		icons(9, 1);
		assertEquals("[129, 129]", indicatorYs(ATTACK));
	}

	@Test
	void cooldownAddonIsCropped() {
		player.attackCooldownProgress = 0.25F;
		assertEquals(3, columns(false, 1));
		assertTrue(indicator.visible());
		player.attackCooldownProgress = 1;
		assertFalse(indicator.visible());
	}

	@Test
	void cropEdges() {
		player.attackCooldownProgress = 0;
		assertEquals(1, columns(false, 1));
		// Recolouring the rocket to 2 leaves only the indicator under colour 1, so the 10 columns
		// in the editor are its full width.
		icon(State.ROCKET, 10, 2);
		assertEquals(10, columns(true, 1));
		icons(10, 0);
		assertEquals(0, columns(false, 0));
	}
}
