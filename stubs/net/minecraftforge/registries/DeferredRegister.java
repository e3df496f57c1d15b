// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String namespace, IEventBus entries) {
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new IEventBus()); }
    /**
     * No duplicate-name check; Forge throws where this stub lets the later supplier overwrite.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(namespace, name);
        entries.addListener(() -> registry.put(id, supplier.get()));
        return new RegistryObject<>(id, registry);
    }
    public void register(IEventBus bus) { bus.addListener(entries::post); }
}
