/*
 * Decides whether each crosshair state is active. ROCKET depends on the last rocket passed to
 * onBoostingRocketTick, and INDICATOR on the local player's attack cooldown, which is 1 when there
 * is no player.
 */
package lanvidor.crosshairaddons;

import net.minecraft.class_1671;
import net.minecraft.class_310;
import net.minecraft.class_746;

import lanvidor.crosshairaddons.config.State;

/** Tracks which crosshair states are active; only ROCKET and INDICATOR have triggers. */
public final class StateManager {

	private class_1671 boostingRocket;

	/**
	 * Only the latest rocket is kept. Once its removal check holds, ROCKET reads inactive until
	 * another rocket arrives.
	 */
	public void onBoostingRocketTick(class_1671 rocket, int life) {
		boostingRocket = rocket;
	}

	public boolean isActive(State state) {
		return switch (state) {
			case ROCKET -> boostingRocket != null && !boostingRocket.method_31481();
			case INDICATOR -> attackCooldownProgress() < 1.0F;
			default -> false;
		};
	}

	public float attackCooldownProgress() {
		class_746 player = class_310.method_1551().field_1724;
		return player == null ? 1.0F : player.method_7261(0.0F);
	}
}
