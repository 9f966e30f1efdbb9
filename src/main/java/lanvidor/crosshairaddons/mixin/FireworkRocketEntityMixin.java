/*
 * Runs after each call of method_5773 on the mixed-in class and, only when field_7616 is the same
 * object as class_310.method_1551().field_1724, reports this instance and its field_7613 counter
 * to the shared state manager.
 */
package lanvidor.crosshairaddons.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1671;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.CrosshairAddons;

@Mixin(class_1671.class)
public abstract class FireworkRocketEntityMixin {

    @Shadow
    private int field_7613;

    @Shadow
    @Nullable
    private class_1309 field_7616;

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void crosshairaddons$trackBoost(CallbackInfo ci) {

        // The identity check ignores every instance whose field_7616 is null or points at any
        // other object.
        if (this.field_7616 == null || this.field_7616 != class_310.method_1551().field_1724) {
            return;
        }

        CrosshairAddons.getStateManager().onBoostingRocketTick((class_1671) (Object) this, this.field_7613);
    }
}
