/*
 * Mod entry point: the loader passes in the mod event bus, and all item, creative tab and menu
 * registration is hooked onto it.
 */
package com.talrovik;

import com.talrovik.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(TalroVik.MOD_ID)
public class TalroVik {
    public static final String MOD_ID = "talrovik";

    public TalroVik(IEventBus modBus) {
        ModItems.registerHandlers(modBus);
    }
}
