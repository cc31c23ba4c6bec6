// Stand-in for Minecraft 1.21.1: who a shape is asked for; carries nothing here.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() {
        return new CollisionContext() {};
    }
}
