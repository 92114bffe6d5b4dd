// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return item == null || count <= 0; }
    /**
     * Returns null for EMPTY; Minecraft's getItem gives air for any empty stack.
     */
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public CompoundTag getTag() { return tag; }
    public CompoundTag getOrCreateTag() { return tag == null ? tag = new CompoundTag() : tag; }
    public <T> Optional<T> getCapability(Function<ItemStack, Optional<T>> capability) { return capability.apply(this); }
    public String toString() { return count + " " + item; }
}
