/*
 * Salvages items inside a storage's inventory in place, as a deposit upgrade whose filter picks
 * which stacks are broken down. processSalvaging scans every slot and asks the salvaging menu for
 * each matching stack's results. It swaps the stack for those results only when a simulated insert
 * shows each result would fit, and then gives the player Luck for 200 ticks.
 */
package com.talrovik.gui;

import dev.shadowsoffire.apotheosis.adventure.affix.salvaging.SalvagingMenu;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedbackpacks.upgrades.deposit.DepositFilterLogic;
import net.p3pp3rf1y.sophisticatedbackpacks.upgrades.deposit.DepositUpgradeWrapper;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.inventory.IItemHandlerSimpleInserter;

public class SalvagingUpgradeWrapper extends DepositUpgradeWrapper {

    /**
     * Matches the constructor shape UpgradeType expects, which lets SalvagingUpgradeItem.TYPE
     * build this wrapper with a method reference.
     */
    public SalvagingUpgradeWrapper(IStorageWrapper backpackWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
        super(backpackWrapper, upgrade, upgradeSaveHandler);
    }

    public void processSalvaging(Player player, IItemHandlerSimpleInserter inventory) {
        DepositFilterLogic filterLogic = getFilterLogic();
        
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            // Empty slots and stacks rejected by the inherited deposit filter are skipped, so the
            // filter set on the upgrade decides what gets salvaged.
            if (!stack.isEmpty() && filterLogic.matchesFilter(stack)) {
                List<ItemStack> salvageResults = SalvagingMenu.salvageItem(player.level(), stack);
                
                // Only proceed if salvaging was successful
                if (!salvageResults.isEmpty() && salvageResults.stream().allMatch(result -> inventory.insertItem(result, true).isEmpty())) {
                    // Remove the original item
                    inventory.extractItem(i, stack.getCount(), false);
                    
                    // Add salvaged materials
                    for (ItemStack salvageResult : salvageResults) {
                        inventory.insertItem(salvageResult, false);
                    }
                    
                    // Apply an effect to the player after salvaging
                    player.addEffect(new MobEffectInstance(MobEffects.LUCK, 200, 0));
                }
            }
        }
    }
}
