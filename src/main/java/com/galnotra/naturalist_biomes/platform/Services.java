package com.galnotra.naturalist_biomes.platform;

import com.galnotra.naturalist_biomes.NBCommon;

import java.util.ServiceLoader;

/**
 * Finds the running loader's implementation of a platform service, listed in that loader's
 * META-INF/services.
 */
public class Services {

    private Services() {
    }

    public static <T> T load(Class<T> service) {
        T loaded = ServiceLoader.load(service, Services.class.getClassLoader()).findFirst()
                .orElseThrow(() -> new IllegalStateException("No implementation of " + service.getName() + " found for the running loader"));
        NBCommon.LOG.debug("Loaded {} for service {}", loaded, service);
        return loaded;
    }
}
