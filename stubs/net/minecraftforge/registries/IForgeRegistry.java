// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> extends HashMap<ResourceLocation, V> {
    private final Function<ResourceLocation, V> factory;
    IForgeRegistry(Function<ResourceLocation, V> factory) { this.factory = factory; }
    /**
     * A factory makes and stores entries for unknown ids; Forge's lookup adds none.
     */
    public V getValue(ResourceLocation id) { return factory == null ? get(id) : computeIfAbsent(id, factory); }
    public ResourceLocation getKey(V value) { return keySet().stream().filter(id -> get(id).equals(value)).findFirst().orElse(null); }
}
