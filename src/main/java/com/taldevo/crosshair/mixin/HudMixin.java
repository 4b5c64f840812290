/*
 * Injects at the tail of class_329's method_1736, so HudRenderer.render draws after everything
 * else that method renders. It passes on the same graphics context and uses
 * deltaTracker.method_60637(false) as the tickDelta for the interpolated eye and look positions.
 */
package com.taldevo.crosshair.mixin;

import com.taldevo.crosshair.client.HudRenderer;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class HudMixin {
    @Inject(method = "method_1736(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", at = @At("TAIL"))
    private void taldevo$renderHud(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) {
        HudRenderer.render(graphics, deltaTracker.method_60637(false));
    }
}
