// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record Slot(List<ItemStack> stacks, int index) {
    public ItemStack getItem() { return stacks.get(index); }
    public void set(ItemStack stack) { stacks.set(index, stack); }
}
