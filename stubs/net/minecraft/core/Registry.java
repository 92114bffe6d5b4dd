// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

/**
 * Keys are plain ResourceLocations here, not Minecraft's ResourceKey.
 */
public record Registry<T>(ResourceLocation key, Map<ResourceLocation, T> values) {
    public Registry(ResourceLocation key) { this(key, new LinkedHashMap<>()); }
    public ResourceLocation getKey(T value) { return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null); }
}
