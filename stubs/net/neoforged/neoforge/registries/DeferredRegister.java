// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String modId, List<DeferredHolder<T, ?>> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) { return new DeferredRegister<>(registry, modId, new ArrayList<>()); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(new ResourceLocation(modId, name), factory);
        entries.add(holder);
        return holder;
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            if (event.getRegistryKey().equals(registry.key())) {
                entries.forEach(holder -> holder.bind(registry));
            }
        });
    }
}
