// Stand-in for WalksyLib's renderer: it records each fill.
package main.walksy.lib.core.render;

import java.util.ArrayList;
import java.util.List;

public record WLGraphics2D(int width, int height, List<Fill> fills) {

	public record Fill(float x, float y, float width, float height, int color, boolean blend) {
	}

	public WLGraphics2D(int width, int height) {
		this(width, height, new ArrayList<>());
	}

	public void fill(float x, float y, float width, float height, int color, boolean blend) {
		fills.add(new Fill(x, y, width, height, color, blend));
	}
}
