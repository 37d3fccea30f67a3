/*
 * Cancels Screen's applyBlur at its head, so none of that method's body runs whenever a screen
 * would apply its background blur. With remap set to false, the target name "applyBlur" is matched
 * exactly as written.
 */
package solralor.yourline.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Screen.class)
public abstract class ScreenApplyBlurMixin {

    @Inject(method = "applyBlur", at = @At("HEAD"), cancellable = true, remap = false)
    private void onApplyBlur(GuiGraphics graphics, CallbackInfo ci) {
        // Отключаем размытие фона
        ci.cancel();
    }
}
