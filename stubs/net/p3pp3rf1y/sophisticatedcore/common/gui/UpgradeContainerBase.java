// Stand-in for Sophisticated Core's UpgradeContainerBase.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public abstract class UpgradeContainerBase<W, C> {
    public final List<Slot> slots = new ArrayList<>();
    protected final W upgradeWrapper;

    /**
     * Drops player, id and type, which the library's base class keeps.
     */
    protected UpgradeContainerBase(Player player, int containerId, W upgradeWrapper, UpgradeContainerType<W, C> type) {
        this.upgradeWrapper = upgradeWrapper;
    }

    public abstract void handlePacket(CompoundTag data);
}
