// Stand-in for Sophisticated Core's UpgradeWrapperBase.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;

public abstract class UpgradeWrapperBase<W, T> {
    protected final IStorageWrapper storageWrapper;
    protected final ItemStack upgrade;
    protected final T upgradeItem;

    /**
     * The save handler is dropped here, whereas Sophisticated Core keeps it so the wrapper can
     * persist its changes.
     */
    @SuppressWarnings("unchecked")
    protected UpgradeWrapperBase(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
        this.storageWrapper = storageWrapper;
        this.upgrade = upgrade;
        upgradeItem = (T) upgrade.getItem();
    }

    public boolean isEnabled() {
        CompoundTag tag = upgrade.getTag();
        return tag == null || !tag.contains("enabled") || tag.getBoolean("enabled");
    }
}
