/*
 * Draws an animated pixel grid cropped to a progress fraction, and takes its size, scale step and
 * default offsets from a standard pixel-grid element built from the same suppliers. Each render
 * reads the current frame and derives the cell size from the scale. In editing mode it draws the
 * whole frame. Otherwise crop keeps only the columns up to the progress share of the occupied
 * span.
 */
package lanvidor.crosshairaddons;

import java.util.function.BooleanSupplier;
import java.util.function.DoubleSupplier;
import java.util.function.Supplier;

import main.walksy.lib.api.config.value.PixelGrid;
import main.walksy.lib.api.config.value.PixelGridAnimation;
import main.walksy.lib.api.hud.HudElement;
import main.walksy.lib.api.hud.HudElements;
import main.walksy.lib.core.render.WLGraphics2D;

/**
 * A pixel-grid widget that crops its current frame to the given progress. In
 * the HUD editor the full frame is drawn; layout comes from the normal
 * pixel-grid widget.
 */
final class ProgressPixelGridHud implements HudElement {

	private final Supplier<PixelGridAnimation> animation;
	private final BooleanSupplier blend;
	private final DoubleSupplier progress;
	private final HudElement layout;

	ProgressPixelGridHud(Supplier<PixelGridAnimation> animation, BooleanSupplier blend, DoubleSupplier progress) {
		this.animation = animation;
		this.blend = blend;
		this.progress = progress;
		// The layout element is only asked for size, scale step and offsets, so both elements size
		// themselves the same way.
		this.layout = HudElements.pixelGrid(animation, blend);
	}

	@Override
	public void render(WLGraphics2D graphics, float x, float y, float scale, boolean editing) {
		PixelGridAnimation value = animation.get();
		PixelGrid frame = value == null ? null : value.getCurrentFrame();
		if (frame == null) return;
		// Cell size is size times scale, rounded, but never below one pixel; for example size 2 at
		// scale 0.2 gives round(0.4)=0, which is raised to 1.
		int cellPixels = Math.max(1, Math.round(value.getSize() * scale));
		PixelGrid cropped = editing ? frame : crop(frame, (float) progress.getAsDouble());
		if (cropped != null) {
			cropped.render(graphics, x, y, cellPixels, blend.getAsBoolean());
		}
	}

	/**
	 * Keeps the leftmost share of the frame's non-empty column span matching
	 * the progress (at least one column); returns null for an empty frame.
	 */
	private static PixelGrid crop(PixelGrid frame, float progress) {
		int minX = Integer.MAX_VALUE;
		int maxX = -1;
		for (int gy = 0; gy < frame.getHeight(); gy++) {
			for (int gx = 0; gx < frame.getWidth(); gx++) {
				if (frame.getColor(gx, gy) == 0) continue;
				minX = Math.min(minX, gx);
				maxX = Math.max(maxX, gx);
			}
		}
		if (maxX < 0) return null;
		int span = maxX - minX + 1;
		// Progress is clamped to 0..1 and rounded up; for example span 10 at progress 0.25 keeps
		// ceil(2.5)=3 columns, and progress 0 still keeps one.
		int columns = Math.max(1, (int) Math.ceil(Math.max(0.0F, Math.min(1.0F, progress)) * span));
		// When the whole span is kept, the original frame is returned without copying.
		if (columns >= span) return frame;
		int cutoff = minX + columns;
		int[][] source = frame.getColors();
		int[][] colors = new int[frame.getHeight()][frame.getWidth()];
		for (int gy = 0; gy < colors.length; gy++) {
			// Only the first cutoff entries of each row are copied, so later columns stay zero,
			// which crop treats as empty.
			System.arraycopy(source[gy], 0, colors[gy], 0, cutoff);
		}
		return new PixelGrid(frame.getResolution(), colors);
	}

	@Override
	public float width(float scale) {
		return layout.width(scale);
	}

	@Override
	public float height(float scale) {
		return layout.height(scale);
	}

	@Override
	public float scaleStep() {
		return layout.scaleStep();
	}

	@Override
	public float defaultOffsetX() {
		return layout.defaultOffsetX();
	}

	@Override
	public float defaultOffsetY() {
		return layout.defaultOffsetY();
	}
}
