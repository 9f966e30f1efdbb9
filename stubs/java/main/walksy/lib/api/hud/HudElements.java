// Stand-in for WalksyLib's HUD elements: a pixel grid centred on the crosshair.
package main.walksy.lib.api.hud;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import main.walksy.lib.api.config.value.PixelGrid;
import main.walksy.lib.api.config.value.PixelGridAnimation;
import main.walksy.lib.core.render.WLGraphics2D;

public class HudElements {

	public static HudElement pixelGrid(Supplier<PixelGridAnimation> animation, BooleanSupplier blend) {
		return new HudElement() {
			PixelGrid frame() { return animation.get() == null ? null : animation.get().getCurrentFrame(); }
			int cell(float scale) { return Math.max(1, Math.round(animation.get().getSize() * scale)); }
			public float width(float scale) { return frame() == null ? 0 : frame().getWidth() * cell(scale); }
			public float height(float scale) { return frame() == null ? 0 : frame().getHeight() * cell(scale); }
			public float scaleStep() { return 1.0F / animation.get().getSize(); }
			public float defaultOffsetX() { return -width(1) / 2; }
			public float defaultOffsetY() { return -height(1) / 2; }

			public void render(WLGraphics2D graphics, float x, float y, float scale, boolean editing) {
				if (frame() != null) frame().render(graphics, x, y, cell(scale), blend.getAsBoolean());
			}
		};
	}
}
