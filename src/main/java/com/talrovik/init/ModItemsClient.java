/*
 * Once client setup fires, registers the salvaging upgrade's settings tab, built from each upgrade
 * container.
 */
package com.talrovik.init;

import com.talrovik.gui.SalvagingUpgradeContainer;
import com.talrovik.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.p3pp3rf1y.sophisticatedcore.client.gui.UpgradeGuiManager;

public class ModItemsClient {
    private ModItemsClient() {
    }

    // The upgrade's settings tab shows the container's filter.
    public static void init(IEventBus modBus) {
        // Nothing is registered until FMLClientSetupEvent reaches modBus, so init must run before
        // then.
        modBus.addListener((FMLClientSetupEvent event) -> UpgradeGuiManager.registerTab(ModItems.SALVAGING_TYPE, SalvagingUpgradeContainer::getFilterLogicContainer));
    }
}
