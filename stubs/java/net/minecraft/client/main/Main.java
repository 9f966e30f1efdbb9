// Example client standing in for Minecraft's: six steps on a 320x240 screen.
package net.minecraft.client.main;

import java.util.Arrays;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import main.walksy.lib.api.config.value.PixelGrid;
import main.walksy.lib.api.config.value.PixelGridAnimation;
import main.walksy.lib.api.hud.HudPlacement;
import main.walksy.lib.core.render.WLGraphics2D;

import net.minecraft.*;

import lanvidor.crosshairaddons.config.CrosshairAddonsConfig;
import lanvidor.crosshairaddons.config.State;

public class Main {

	public static void main(String[] args) {
		for (State state : State.values()) icon(state, 10, state.ordinal() + 1);
		class_746 player = new class_746();
		class_310.method_1551().field_1724 = player;
		frame("a. idle", false);
		class_1671 rocket = new class_1671(player, 3);
		rocket.method_5773();
		frame("b. rocket boosting the player", false);
		while (!rocket.method_31481()) rocket.method_5773();
		frame("c. rocket burnt out", false);
		new class_1671(new class_1309(), 3).method_5773();
		frame("d. rocket boosting another", false);
		player.attackCooldownProgress = 0.25F;
		frame("e. attacking, cooldown 0.25", false);
		frame("f. editor", true);
	}

	private static void frame(String step, boolean editing) {
		System.out.println(step);
		for (State state : State.values()) {
			long columns = columns(editing, state.ordinal() + 1);
			if (columns > 0) System.out.println("  " + state + ": " + columns + " columns");
		}
		System.out.println("  " + attackIndicator("hud/crosshair_attack_indicator"));
	}

	public static void icon(State state, int rows, int color) {
		int[][] colors = new int[rows][10];
		for (int[] row : colors) Arrays.fill(row, color);
		CrosshairAddonsConfig.icons.put(state, new PixelGridAnimation(2, new PixelGrid(10, colors)));
	}

	public static long columns(boolean editing, int color) {
		WLGraphics2D hud = new WLGraphics2D(320, 240);
		HudPlacement.renderAll(hud, editing);
		return hud.fills().stream().filter(fill -> fill.color() == color).map(fill -> fill.x()).distinct().count();
	}

	public static List<String> attackIndicator(String sprite) {
		HudPlacement.renderAll(new WLGraphics2D(320, 240), false);
		class_332 graphics = new class_332(320, 240);
		// Drawn on every call at Minecraft's spot for 320x240 (152 = 160 - 8, 129 = 120 - 7 + 16).
		// Minecraft draws these only while cooldown is below 1 and sizes the progress part from
		// the cooldown, not a fixed 8.
		graphics.method_52707(new RenderPipeline(), new class_2960(sprite + "_background"), 152, 129, 16, 16, -1);
		graphics.method_52708(new RenderPipeline(), new class_2960(sprite + "_progress"), 16, 16, 0, 0, 152, 129, 8, 16, -1);
		return graphics.draws();
	}
}
