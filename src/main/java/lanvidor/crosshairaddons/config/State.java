/*
 * Lists six crosshair states as plain enum constants with no behavior.
 */
package lanvidor.crosshairaddons.config;

public enum State {
	ELYTRA,
	ROCKET,
	SHIELD_BREAK,
	SHIELD_INDICATOR,
	INDICATOR,
	HITMARKER
}
