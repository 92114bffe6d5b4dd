// Stand-in for Sophisticated Core's IItemHandlerSimpleInserter.
package net.p3pp3rf1y.sophisticatedcore.inventory;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerSimpleInserter {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    ItemStack extractItem(int slot, int amount, boolean simulate);

    ItemStack insertItem(ItemStack stack, boolean simulate);
}
