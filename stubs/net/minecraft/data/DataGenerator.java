// Stand-in for Minecraft 1.21.1 (with NeoForge's addProvider): runs the data providers into one folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path output) {
        this.output = new PackOutput(output);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    // Starts every provider before waiting, so one may wait on another's output.
    public void run() {
        CachedOutput cache = new CachedOutput();
        CompletableFuture.allOf(providers.stream().map(provider -> provider.run(cache)).toArray(CompletableFuture[]::new)).join();
    }
}
