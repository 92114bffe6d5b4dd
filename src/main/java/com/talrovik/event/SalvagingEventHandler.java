package com.talrovik.event;

import com.talrovik.upgrade.SalvagingUpgradeWrapper;
import com.talrovik.upgrade.SalvagingUpgradeItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.p3pp3rf1y.sophisticatedbackpacks.api.CapabilityBackpackWrapper;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.IBackpackWrapper;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.inventory.ITrackedContentsItemHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeHandler;

@Mod.EventBusSubscriber
public class SalvagingEventHandler {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires in two phases, so this keeps the work to a single pass per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        
        Player player = event.player;
        // Runs only when tickCount is a multiple of 20, so backpacks are scanned every 20th tick
        // rather than every tick.
        if (player.tickCount % 20 != 0) { // Check every second
            return;
        }
        
        if (player.level().isClientSide()) {
            return;
        }
        
        // Track processed backpacks to avoid duplicates
        Set<ItemStack> processedBackpacks = new HashSet<>();
        
        // Check main hand
        checkAndProcessBackpack(player, player.getMainHandItem(), processedBackpacks);
        
        // Check off hand
        checkAndProcessBackpack(player, player.getOffhandItem(), processedBackpacks);
        
        // Check all backpacks in inventory
        for (ItemStack stack : player.getInventory().items) {
            checkAndProcessBackpack(player, stack, processedBackpacks);
        }
    }
    
    private static void checkAndProcessBackpack(Player player, ItemStack stack, Set<ItemStack> processedBackpacks) {
        // Non-backpack stacks return before being added, so the set only ever holds backpacks.
        if (!(stack.getItem() instanceof BackpackItem)) {
            return;
        }
        
        // Skip if we've already processed this backpack
        if (processedBackpacks.contains(stack)) {
            return;
        }
        // The stack is recorded before recursing, so a path that leads back to it stops at the
        // contains check instead of looping forever.
        processedBackpacks.add(stack);
        
        // A stack without the capability is skipped. The outer backpack salvages its own contents
        // before its nested backpacks are visited.
        stack.getCapability(CapabilityBackpackWrapper.getCapabilityInstance()).ifPresent((IBackpackWrapper backpackWrapper) -> {
            processSalvagingForStorageWrapper(player, backpackWrapper);
            
            // Also check nested backpacks
            checkNestedBackpacks(player, backpackWrapper, processedBackpacks);
        });
    }
    
    private static void processSalvagingForStorageWrapper(Player player, IStorageWrapper storageWrapper) {
        // The enabled check reads only the first salvaging upgrade slot. When it passes, every
        // SalvagingUpgradeWrapper in the handler runs.
        if (hasEnabledSalvagingUpgrade(storageWrapper)) {
            List<SalvagingUpgradeWrapper> upgradeWrappers = storageWrapper.getUpgradeHandler()
                    .getWrappersThatImplement(SalvagingUpgradeWrapper.class);
            
            for (SalvagingUpgradeWrapper upgradeWrapper : upgradeWrappers) {
                upgradeWrapper.processSalvaging(player, storageWrapper.getInventoryForUpgradeProcessing());
            }
        }
    }
    
    private static void checkNestedBackpacks(Player player, IStorageWrapper storageWrapper, Set<ItemStack> processedBackpacks) {
        // Check if the main backpack contains other backpacks
        ITrackedContentsItemHandler inventory = storageWrapper.getInventoryForUpgradeProcessing();
        // Every non-empty slot is visited. Recursion depth is bounded only by how deeply backpacks
        // are nested.
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack nestedStack = inventory.getStackInSlot(i);
            if (!nestedStack.isEmpty()) {
                checkAndProcessBackpack(player, nestedStack, processedBackpacks);
            }
        }
    }
    
    private static boolean hasEnabledSalvagingUpgrade(IStorageWrapper storageWrapper) {
        UpgradeHandler upgradeHandler = storageWrapper.getUpgradeHandler();
        
        // Check if the salvaging upgrade is enabled
        for (int i = 0; i < upgradeHandler.getSlots(); i++) {
            ItemStack upgradeStack = upgradeHandler.getStackInSlot(i);
            // Returns on the first salvaging upgrade found, so later upgrade slots never affect
            // the result.
            if (!upgradeStack.isEmpty() && upgradeStack.getItem() instanceof SalvagingUpgradeItem) {
                // Check if upgrade is enabled using the proper NBT keys
                return isUpgradeEnabled(upgradeStack);
            }
        }
        
        return false;
    }
    
    /**
     * Order of precedence: no tag means enabled, then "upgradeSettings.enabled", then a top-level
     * "enabled". If neither key exists, the upgrade counts as enabled.
     */
    private static boolean isUpgradeEnabled(ItemStack upgradeStack) {
        // Check if the upgrade is enabled using the proper NBT keys
        CompoundTag tag = upgradeStack.getTag();
        if (tag == null) {
            return true; // Default to enabled if no tag
        }
        
        // Try different possible NBT key locations
        if (tag.contains("upgradeSettings")) {
            CompoundTag settings = tag.getCompound("upgradeSettings");
            if (settings.contains("enabled")) {
                return settings.getBoolean("enabled");
            }
        }
        
        if (tag.contains("enabled")) {
            return tag.getBoolean("enabled");
        }
        
        return true; // Default to enabled
    }
}
