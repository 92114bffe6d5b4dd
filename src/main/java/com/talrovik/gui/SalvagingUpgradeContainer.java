/*
 * Menu-side state for the salvaging upgrade. It wraps the upgrade's filter in a filter container
 * whose slots join this menu, and sends every incoming packet to that filter container.
 */
package com.talrovik.gui;

import com.talrovik.upgrade.SalvagingUpgradeWrapper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.FilterLogic;
import net.p3pp3rf1y.sophisticatedcore.upgrades.FilterLogicContainer;

public class SalvagingUpgradeContainer extends UpgradeContainerBase<SalvagingUpgradeWrapper, SalvagingUpgradeContainer> {
    private final FilterLogicContainer<FilterLogic> filterLogicContainer;

    public SalvagingUpgradeContainer(Player player, int containerId, SalvagingUpgradeWrapper wrapper,
                                     UpgradeContainerType<SalvagingUpgradeWrapper, SalvagingUpgradeContainer> type) {
        super(player, containerId, wrapper, type);
        // This runs after super because upgradeWrapper and slots come from the base class.
        // slots::add puts the filter slots into this container's own slot list.
        filterLogicContainer = new FilterLogicContainer<>(upgradeWrapper::getFilterLogic, this, slots::add);
    }

    @Override
    public void handlePacket(CompoundTag data) {
        // All packet data goes to the filter container, and no other setting is handled here.
        filterLogicContainer.handlePacket(data);
    }

    public FilterLogicContainer<FilterLogic> getFilterLogicContainer() {
        return filterLogicContainer;
    }
}
