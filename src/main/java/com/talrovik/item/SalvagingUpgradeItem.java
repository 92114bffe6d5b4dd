/*
 * Defines the salvaging upgrade item as a deposit upgrade with a supplied filter slot count, shown
 * as rare. Its shared TYPE builds a SalvagingUpgradeWrapper for each installed upgrade, so the
 * storage's upgrade handler can return wrappers that run the salvaging pass.
 */
package com.talrovik.item;

import com.talrovik.gui.SalvagingUpgradeWrapper;

import java.util.function.IntSupplier;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.p3pp3rf1y.sophisticatedbackpacks.upgrades.deposit.DepositUpgradeItem;
import net.p3pp3rf1y.sophisticatedbackpacks.upgrades.deposit.DepositUpgradeWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeType;

public class SalvagingUpgradeItem extends DepositUpgradeItem {
    public static final UpgradeType<DepositUpgradeWrapper> TYPE = new UpgradeType<>(SalvagingUpgradeWrapper::new);

    public SalvagingUpgradeItem(IntSupplier filterSlotCount) {
        super(filterSlotCount);
    }

    @Override
    public UpgradeType<DepositUpgradeWrapper> getType() {
        return TYPE;
    }

    @Override
    public Rarity getRarity(ItemStack stack) {
        return Rarity.RARE;
    }
}
