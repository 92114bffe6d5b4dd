/*
 * Upgrade item for salvaging. It supplies one shared upgrade type that builds
 * SalvagingUpgradeWrapper instances, declares no conflicts with other upgrades, shows as rare, and
 * carries the filter slot count that its wrapper reads when it builds the filter.
 */
package com.talrovik.upgrade;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeCountLimitConfig;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeItem;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeItemBase;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeType;

public class SalvagingUpgradeItem extends UpgradeItemBase<SalvagingUpgradeWrapper> {
    /**
     * One static type is shared by every instance of this item.
     */
    public static final UpgradeType<SalvagingUpgradeWrapper> TYPE = new UpgradeType<>(SalvagingUpgradeWrapper::new);

    private final int filterSlotCount;

    public SalvagingUpgradeItem(int filterSlotCount, IUpgradeCountLimitConfig upgradeTypeLimitConfig) {
        super(upgradeTypeLimitConfig);
        this.filterSlotCount = filterSlotCount;
    }

    @Override
    public UpgradeType<SalvagingUpgradeWrapper> getType() {
        return TYPE;
    }

    @Override
    public List<IUpgradeItem.UpgradeConflictDefinition> getUpgradeConflicts() {
        // The empty list means no other upgrade is declared as conflicting with this one.
        return List.of();
    }

    @Override
    public Rarity getRarity(ItemStack stack) {
        // Every stack reports RARE, whatever its data.
        return Rarity.RARE;
    }

    public int getFilterSlotCount() {
        return filterSlotCount;
    }
}
