// Stand-in for Minecraft's GUI graphics: records sprite draws as "path x y".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public record class_332(int method_51421, int method_51443, List<String> draws) {

	public class_332(int width, int height) {
		this(width, height, new ArrayList<>());
	}

	/**
	 * Records path and position only, where Minecraft draws the sprite sized and tinted.
	 */
	public void method_52707(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color) {
		draws.add(sprite.method_12832() + " " + x + " " + y);
	}

	public void method_52708(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, int color) {
		draws.add(sprite.method_12832() + " " + x + " " + y);
	}
}
