/*
 * Hooks the return of Biome.getPrecipitationAt so that every result is replaced by what
 * WeatherOverrides.precipitation gives for this biome and the original value.
 */
package com.galnotra.naturalist_biomes.mixin.client;

import com.galnotra.naturalist_biomes.client.WeatherOverrides;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.biome.Biome;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Passes each biome's precipitation through WeatherOverrides.
 */
@Mixin(Biome.class)
public abstract class BiomeMixin {
    @Inject(method = "getPrecipitationAt", at = @At("RETURN"), cancellable = true)
    private void naturalist_biomes$precipitation(BlockPos pos, CallbackInfoReturnable<Biome.Precipitation> cir) {
        // The cast through Object gives the mixin the Biome it is merged into, and the biome's own
        // result is passed along so the override can keep it.
        cir.setReturnValue(WeatherOverrides.precipitation((Biome) (Object) this, cir.getReturnValue()));
    }
}
