// Stand-in for Minecraft 1.21.1: the loot function that loses items to a blast.
package net.minecraft.world.level.storage.loot.functions;

public class ApplyExplosionDecay {
    public static LootItemFunction.Builder explosionDecay() {
        return () -> LootItemFunction.json("explosion_decay");
    }
}
