// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final List<MobEffectInstance> activeEffects = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public Player(Level level) { super(level); }
    /**
     * Always slot 0 here; Minecraft returns the selected hotbar slot.
     */
    public ItemStack getMainHandItem() { return inventory.items.get(0); }
    public ItemStack getOffhandItem() { return inventory.offhand; }
    public Inventory getInventory() { return inventory; }
    public void addEffect(MobEffectInstance effect) { activeEffects.add(effect); }
}
