// Stand-in for Minecraft 1.21.1: where data generation writes its files.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class CachedOutput {
    public void writeIfNeeded(Path path, byte[] data) throws IOException {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    }
}
