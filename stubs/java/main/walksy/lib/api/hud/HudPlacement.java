// Stand-in for WalksyLib's HUD placement: an element at its default spot on screen.
package main.walksy.lib.api.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import main.walksy.lib.core.render.WLGraphics2D;

public record HudPlacement(HudElement element, BooleanSupplier shown) {

	private static final List<HudPlacement> PLACEMENTS = new ArrayList<>();
	private static WLGraphics2D screen = new WLGraphics2D(0, 0);

	public static HudPlacement register(HudElement element, BooleanSupplier shown) {
		HudPlacement placement = new HudPlacement(element, shown);
		PLACEMENTS.add(placement);
		return placement;
	}

	public static void renderAll(WLGraphics2D graphics, boolean editing) {
		screen = graphics;
		for (HudPlacement placement : PLACEMENTS) {
			if (editing || placement.visible()) placement.element.render(graphics, placement.screenX(), placement.screenY(), 1, editing);
		}
	}

	public boolean visible() { return shown.getAsBoolean() && element.visible(); }
	public float screenX() { return screen.width() / 2.0F + element.defaultOffsetX(); }
	public float screenY() { return screen.height() / 2.0F + element.defaultOffsetY(); }
	public float width() { return element.width(1); }
	public float height() { return element.height(1); }
}
