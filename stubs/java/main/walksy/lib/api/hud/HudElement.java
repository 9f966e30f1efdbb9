// Stand-in for WalksyLib's HUD element.
package main.walksy.lib.api.hud;

import main.walksy.lib.core.render.WLGraphics2D;

public interface HudElement {

	void render(WLGraphics2D graphics, float x, float y, float scale, boolean editing);
	float width(float scale);
	float height(float scale);
	float scaleStep();
	float defaultOffsetX();
	float defaultOffsetY();

	default boolean visible() { return true; }
}
