// Stand-in for Fabric Loader: the common entry point named in fabric.mod.json.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
