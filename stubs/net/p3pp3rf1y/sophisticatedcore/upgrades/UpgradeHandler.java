// Stand-in for Sophisticated Core's UpgradeHandler.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;

public class UpgradeHandler {
    private final List<Object> wrappers = new ArrayList<>();
    private final List<ItemStack> upgrades = new ArrayList<>();
    private final IStorageWrapper storageWrapper;

    public UpgradeHandler(IStorageWrapper storageWrapper) { this.storageWrapper = storageWrapper; }

    public void install(ItemStack upgrade) {
        upgrades.add(upgrade);
        // Each wrapper gets a save callback that does nothing in this stub, whereas Sophisticated
        // Core uses it to save upgrade changes back to the storage.
        wrappers.add(((IUpgradeItem<?>) upgrade.getItem()).getType().factory().create(storageWrapper, upgrade, stack -> { }));
    }

    public int getSlots() { return upgrades.size(); }
    public ItemStack getStackInSlot(int slot) { return upgrades.get(slot); }
    public <T> List<T> getWrappersThatImplement(Class<T> type) { return wrappers.stream().filter(type::isInstance).map(type::cast).toList(); }
}
