// Stand-in for Minecraft 1.21.1: the loot condition that passes when the drop survives an explosion.
package net.minecraft.world.level.storage.loot.predicates;

public class ExplosionCondition {
    public static LootItemCondition.Builder survivesExplosion() {
        return () -> LootItemCondition.json("survives_explosion");
    }
}
