// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Item {
    /**
     * Always COMMON here, unlike Minecraft's per-item rarity.
     */
    public Rarity getRarity(ItemStack stack) { return Rarity.COMMON; }
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
}
