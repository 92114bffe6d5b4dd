// Stand-in for Sophisticated Backpacks' backpack capability.
package net.p3pp3rf1y.sophisticatedbackpacks.api;

import java.util.*;
import java.util.function.Function;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.IBackpackWrapper;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeHandler;

public class CapabilityBackpackWrapper {
    private static final Map<ItemStack, IBackpackWrapper> WRAPPERS = new WeakHashMap<>();

    public static Function<ItemStack, Optional<IBackpackWrapper>> getCapabilityInstance() {
        return stack -> Optional.ofNullable(stack.getItem() instanceof BackpackItem ? WRAPPERS.computeIfAbsent(stack, s -> new BackpackWrapper()) : null);
    }

    private static class BackpackWrapper implements IBackpackWrapper {
        /**
         * Always 27 slots; the library sizes backpacks by tier.
         */
        private final InventoryHandler inventory = new InventoryHandler(27);
        private final UpgradeHandler upgrades = new UpgradeHandler(this);

        public UpgradeHandler getUpgradeHandler() { return upgrades; }
        public InventoryHandler getInventoryHandler() { return inventory; }
        public InventoryHandler getInventoryForUpgradeProcessing() { return inventory; }
    }
}
