// Stand-in for WalksyLib's pixel grid: colors[row][column], 0 is an empty cell.
package main.walksy.lib.api.config.value;

import main.walksy.lib.core.render.WLGraphics2D;

public record PixelGrid(int getResolution, int[][] getColors) {

	public int getWidth() { return getColors[0].length; }

	public int getHeight() { return getColors.length; }

	public int getColor(int x, int y) { return getColors[y][x]; }

	public void render(WLGraphics2D graphics, float x, float y, int cellPixels, boolean blend) {
		for (int gy = 0; gy < getHeight(); gy++) {
			for (int gx = 0; gx < getWidth(); gx++) {
				if (getColors[gy][gx] != 0) graphics.fill(x + gx * cellPixels, y + gy * cellPixels, cellPixels, cellPixels, getColors[gy][gx], blend);
			}
		}
	}
}
