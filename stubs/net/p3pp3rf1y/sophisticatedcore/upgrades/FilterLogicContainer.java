// Stand-in for Sophisticated Core's FilterLogicContainer.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.function.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.Slot;

public record FilterLogicContainer<T extends FilterLogic>(Supplier<T> filterLogic, Object container, Consumer<Slot> slotAdder) {
    public FilterLogicContainer {
        for (int i = 0; i < filterLogic.get().filterStacks.size(); i++) {
            slotAdder.accept(new Slot(filterLogic.get().filterStacks, i));
        }
    }

    /**
     * Only isAllowList is read; the library handles more filter settings.
     */
    public void handlePacket(CompoundTag data) {
        if (data.contains("isAllowList")) {
            filterLogic.get().allowList = data.getBoolean("isAllowList");
        }
    }
}
