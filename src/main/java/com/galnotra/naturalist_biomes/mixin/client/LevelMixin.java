package com.galnotra.naturalist_biomes.mixin.client;

import com.galnotra.naturalist_biomes.client.WeatherOverrides;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Passes the client level's rain level through WeatherOverrides.
 */
@Mixin(Level.class)
public abstract class LevelMixin {
    @Inject(method = "getRainLevel", at = @At("RETURN"), cancellable = true)
    private void naturalist_biomes$rainLevel(float partialTick, CallbackInfoReturnable<Float> cir) {
        // Level is shared by both sides; only the client's level is overridden.
        if ((Object) this instanceof ClientLevel level) {
            cir.setReturnValue(WeatherOverrides.rainLevel(level, cir.getReturnValue()));
        }
    }
}
