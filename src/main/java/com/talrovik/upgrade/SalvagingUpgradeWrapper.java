/*
 * Runs the salvaging upgrade inside a storage. On a timer, or when processSalvaging is called for
 * a player, it walks the inventory and replaces each stack that passes the filter with Apotheosis
 * salvage results. A stack is consumed only when salvaging gives outputs and a dry-run insert of
 * each output leaves nothing over. Then the whole stack is extracted and the outputs are inserted
 * for real. The filter logic is handed to the menu through getFilterLogic.
 */
package com.talrovik.upgrade;

import dev.shadowsoffire.apotheosis.affix.salvaging.SalvagingMenu;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.init.ModCoreDataComponents;
import net.p3pp3rf1y.sophisticatedcore.inventory.IItemHandlerSimpleInserter;
import net.p3pp3rf1y.sophisticatedcore.upgrades.FilterLogic;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IFilteredUpgrade;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ITickableUpgrade;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeWrapperBase;

public class SalvagingUpgradeWrapper extends UpgradeWrapperBase<SalvagingUpgradeWrapper, SalvagingUpgradeItem> implements ITickableUpgrade, IFilteredUpgrade {
    private final FilterLogic filterLogic;

    public SalvagingUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
        super(storageWrapper, upgrade, upgradeSaveHandler);
        // The slot count comes from the upgrade item, which is 16 for the registered salvaging
        // upgrade.
        filterLogic = new FilterLogic(upgrade, upgradeSaveHandler, upgradeItem.getFilterSlotCount(), ModCoreDataComponents.FILTER_ATTRIBUTES);
        filterLogic.setAllowByDefault(true);
        filterLogic.setEmptyAllowListMatchesEverything();
    }

    @Override
    public void tick(@Nullable Entity entity, Level level, BlockPos pos) {
        if (!isEnabled()) {
            return;
        }

        // Only salvage once per second
        if (level.getGameTime() % 20 != 0) {
            return;
        }

        // The tick path passes a no-op callback, so only the inventory changes. At 20 ticks per
        // second, the modulo check above lets game time 40 through and skips 41.
        salvage(level, storageWrapper.getInventoryHandler(), () -> { });
    }

    /**
     * Salvages as the tick does, giving the player Luck for each stack salvaged.
     */
    public void processSalvaging(Player player, IItemHandlerSimpleInserter inventory) {
        // 200 ticks at amplifier 0 gives ten seconds of Luck I.
        salvage(player.level(), inventory, () -> player.addEffect(new MobEffectInstance(MobEffects.LUCK, 200, 0)));
    }

    private void salvage(Level level, IItemHandlerSimpleInserter inventory, Runnable onSalvaged) {
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            // Empty slots and stacks that the filter rejects are left as they are.
            if (stack.isEmpty() || !filterLogic.matchesFilter(stack)) {
                continue;
            }

            List<ItemStack> outputs = SalvagingMenu.getSalvageResults(level, stack);
            // Each output is test-inserted with simulate set to true. If salvaging yields nothing,
            // or any output would come back partly or wholly, the stack stays and the loop moves
            // on to the next slot.
            if (outputs.isEmpty() || outputs.stream().anyMatch(output -> !inventory.insertItem(output, true).isEmpty())) {
                continue;
            }

            // The full stack count is taken, so one pass consumes the whole slot and does not take
            // a single item.
            inventory.extractItem(i, stack.getCount(), false);

            for (ItemStack output : outputs) {
                inventory.insertItem(output, false);
            }
            // This runs once for each stack salvaged, after its outputs are inserted.
            onSalvaged.run();
        }
    }

    @Override
    public FilterLogic getFilterLogic() {
        return filterLogic;
    }
}
