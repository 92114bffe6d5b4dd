// Stand-in for Sophisticated Core's InventoryHandler.
package net.p3pp3rf1y.sophisticatedcore.inventory;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class InventoryHandler implements ITrackedContentsItemHandler {
    private final List<ItemStack> stacks;

    public InventoryHandler(int slots) { stacks = new ArrayList<>(Collections.nCopies(slots, ItemStack.EMPTY)); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    /**
     * Ignores simulate and always removes; the library changes nothing when simulating.
     */
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack stack = stacks.get(slot);
        int taken = Math.min(amount, stack.getCount());
        stack.setCount(stack.getCount() - taken);
        stacks.set(slot, stack.isEmpty() ? ItemStack.EMPTY : stack);
        return new ItemStack(stack.getItem(), taken);
    }

    /**
     * No stack-size cap: a matching stack absorbs the whole count, while the library limits each
     * slot.
     */
    public ItemStack insertItem(ItemStack stack, boolean simulate) {
        for (ItemStack present : stacks) {
            if (!present.isEmpty() && present.getItem() == stack.getItem()) {
                present.setCount(present.getCount() + (simulate ? 0 : stack.getCount()));
                return ItemStack.EMPTY;
            }
        }
        int empty = stacks.indexOf(ItemStack.EMPTY);
        if (empty < 0) {
            return stack;
        }
        if (!simulate) {
            stacks.set(empty, stack);
        }
        return ItemStack.EMPTY;
    }

    public String toString() { return stacks.stream().filter(stack -> !stack.isEmpty()).toList().toString(); }
}
