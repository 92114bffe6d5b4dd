// Stand-in for Sophisticated Core's FilterLogic.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public class FilterLogic {
    final List<ItemStack> filterStacks;
    boolean allowList;
    private boolean emptyAllowListMatchesEverything;

    /**
     * Ignores upgrade, save handler and attributes, so nothing is saved to the stack as the
     * library does.
     */
    public FilterLogic(ItemStack upgrade, Consumer<ItemStack> saveHandler, int filterSlotCount, String attributes) {
        filterStacks = new ArrayList<>(Collections.nCopies(filterSlotCount, ItemStack.EMPTY));
    }

    public void setAllowByDefault(boolean allowByDefault) { allowList = allowByDefault; }
    public void setEmptyAllowListMatchesEverything() { emptyAllowListMatchesEverything = true; }

    public boolean matchesFilter(ItemStack stack) {
        boolean listed = filterStacks.stream().anyMatch(filter -> !filter.isEmpty() && filter.getItem() == stack.getItem());
        if (allowList) {
            return listed || emptyAllowListMatchesEverything && filterStacks.stream().allMatch(ItemStack::isEmpty);
        }
        return !listed;
    }
}
