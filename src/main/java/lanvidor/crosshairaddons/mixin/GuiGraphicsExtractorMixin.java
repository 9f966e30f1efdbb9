/*
 * Moves the attack-indicator sprite down when it overlaps a visible HUD addon. Both sprite-drawing
 * overloads are intercepted at their start, a new Y is computed from the screen size, the
 * configured gap and the addon placements, and the original call is then cancelled and replayed
 * with that Y. A per-instance flag marks the replay so the interceptors let it through unchanged.
 */
package lanvidor.crosshairaddons.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import main.walksy.lib.api.hud.HudPlacement;

import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.CrosshairAddonsConfig;

@Mixin(class_332.class)
public abstract class GuiGraphicsExtractorMixin {

    /**
     * True only while a replayed draw call is running, so the nested call into the same method is
     * not intercepted again and cannot recurse.
     */
    @Unique
    private boolean crosshairaddons$moving;

    @Shadow
    public abstract int method_51421();

    @Shadow
    public abstract int method_51443();

    @Shadow
    public abstract void method_52707(RenderPipeline pipeline, class_2960 sprite, int xPos, int yPos, int width, int height, int col);

    @Shadow
    public abstract void method_52708(RenderPipeline pipeline, class_2960 sprite, int width, int height, int u, int v, int xPos, int yPos, int xOffs, int destHeight, int col);

    // When a visible HUD addon overlaps the attack indicator, draw the indicator below it instead.
    @Inject(method = "method_52707", at = @At("HEAD"), cancellable = true)
    public void moveAttackIndicator(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int col, CallbackInfo ci) {
        int newY = crosshairaddons$movedY(sprite);
        if (newY == -1) return;
        // Cancelling stops the original draw at the old position, so the indicator is drawn only
        // once, by the replay below.
        ci.cancel();
        crosshairaddons$moving = true;
        // The finally block clears the flag even if drawing throws, otherwise every later
        // indicator draw on this instance would skip the move.
        try {
            method_52707(pipeline, sprite, x, newY, width, height, col);
        } finally {
            crosshairaddons$moving = false;
        }
    }

    /**
     * Same interception for the overload that takes texture offsets, where only the screen Y
     * argument is replaced.
     */
    @Inject(method = "method_52708", at = @At("HEAD"), cancellable = true)
    public void moveAttackIndicatorProgress(RenderPipeline pipeline, class_2960 sprite, int width, int height, int u, int v, int xPos, int yPos, int xOffs, int destHeight, int col, CallbackInfo ci) {
        int newY = crosshairaddons$movedY(sprite);
        if (newY == -1) return;
        ci.cancel();
        crosshairaddons$moving = true;
        try {
            method_52708(pipeline, sprite, width, height, u, v, xPos, newY, xOffs, destHeight, col);
        } finally {
            crosshairaddons$moving = false;
        }
    }

    /** Returns the moved Y for an attack indicator sprite, or -1 if it shouldn't be moved. */
    @Unique
    private int crosshairaddons$movedY(class_2960 sprite) {
        // A replay must pass through untouched, and any sprite whose path lacks the
        // attack-indicator text is never moved.
        if (crosshairaddons$moving) return -1;
        if (!sprite.method_12832().contains("hud/crosshair_attack")) return -1;
        return crosshairaddons$attackIndicatorY();
    }

    @Unique
    private int crosshairaddons$attackIndicatorY() {
        int w = this.method_51421();
        int h = this.method_51443();
        // vanilla indicator geometry: 16 px square just below the crosshair centre
        int ix = w / 2 - 8;
        // Starts at h/2 + 9; for a 320 by 240 screen the box spans x 152 to 168 and y 129 to 145.
        int iy = h / 2 - 7 + 16;
        int iL = ix;
        int iR = ix + 16;
        int iT = iy;
        int iB = iy + 16;

        int gap = CrosshairAddonsConfig.attackIndicatorGap;
        // Single pass in list order: push the indicator below each overlapping visible addon space.
        for (HudPlacement space : CrosshairAddons.addonSpaces()) {
            if (!space.visible()) continue;
            int aL = (int) space.screenX();
            int aR = (int)(space.screenX() + space.width());
            int aT = (int) space.screenY();
            int aB = (int)(space.screenY() + space.height());
            // Strict comparisons mean boxes that only share an edge do not overlap; e.g. an addon
            // at (150, 130) sized 20 by 10 has bottom 140, so with gap 2 the indicator moves to y
            // 142.
            if (aL < iR && aR > iL && aT < iB && aB > iT) {
                int candidateIy = aB + gap;
                // The indicator only ever moves down, and after a later move the spaces already
                // passed are not rechecked.
                if (candidateIy > iy) {
                    iy = candidateIy;
                    iT = iy;
                    iB = iy + 16;
                }
            }
        }
        // If no addon-zone intersects, return -1 so vanilla draws it at its natural spot.
        return iy == (h / 2 - 7 + 16) ? -1 : iy;
    }
}
