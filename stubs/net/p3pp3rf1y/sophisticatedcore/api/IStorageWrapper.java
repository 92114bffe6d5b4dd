// Stand-in for Sophisticated Core's IStorageWrapper.
package net.p3pp3rf1y.sophisticatedcore.api;

import net.p3pp3rf1y.sophisticatedcore.inventory.*;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeHandler;

public interface IStorageWrapper {
    UpgradeHandler getUpgradeHandler();

    InventoryHandler getInventoryHandler();

    ITrackedContentsItemHandler getInventoryForUpgradeProcessing();
}
