package lanvidor.crosshairaddons;

import java.util.List;

import main.walksy.lib.api.hud.HudElement;
import main.walksy.lib.core.render.WLGraphics2D;

/**
 * The HUD-editor view of one crosshair element. Rendering and geometry pass
 * through to the wrapped element, and the editor also gets extra options: the
 * element's icon and the environment-blend toggle.
 */
public final class AddonHud implements HudElement {

	private static final String ENVIRONMENT_BLEND = "Environment Blend";

	private final HudElement element;
	private final List<String> options;

	AddonHud(HudElement element, String iconKey) {
		this.element = element;
		// List.of keeps this order, icon key first and then the blend toggle, and it throws
		// NullPointerException on a null icon key.
		options = List.of(iconKey, ENVIRONMENT_BLEND);
	}

	@Override
	public void render(WLGraphics2D graphics, float x, float y, float scale, boolean editing) {
		element.render(graphics, x, y, scale, editing);
	}

	@Override
	public float width(float scale) {
		return element.width(scale);
	}

	@Override
	public float height(float scale) {
		return element.height(scale);
	}

	@Override
	public float scaleStep() {
		return element.scaleStep();
	}

	/**
	 * Crosshair widgets are pixel-grid icons, so their scale is always snapped.
	 */
	public boolean snapScale() {
		return true;
	}

	/**
	 * Every call returns the same unmodifiable list.
	 */
	public List<String> hudOptions() {
		return options;
	}

	@Override
	public boolean visible() {
		return element.visible();
	}

	@Override
	public float defaultOffsetX() {
		return element.defaultOffsetX();
	}

	@Override
	public float defaultOffsetY() {
		return element.defaultOffsetY();
	}
}
