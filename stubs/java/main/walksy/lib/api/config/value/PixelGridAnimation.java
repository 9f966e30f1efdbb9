// Stand-in for WalksyLib's pixel-grid animation: size is pixels per cell at scale 1, frames last 100 ms.
package main.walksy.lib.api.config.value;

public record PixelGridAnimation(int getSize, PixelGrid... frames) {

	public PixelGrid getCurrentFrame() {
		return frames.length == 0 ? null : frames[(int) (System.currentTimeMillis() / 100 % frames.length)];
	}
}
