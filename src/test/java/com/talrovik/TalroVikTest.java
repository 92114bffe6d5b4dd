/*
 * JUnit tests that load the mod through ExampleHost and check its registered upgrade and creative
 * tab, the salvaging settings container and its client tab, the upgrade's own tick and the
 * player-tick handler. Static setup loads the mod once, registers sword and ingot items and gives
 * them fixed salvage recipes, so every expected count is exact. Each test builds backpacks with
 * the salvaging upgrade in upgrade slot 0, fills them, drives ticks at chosen game times or tick
 * counts, and compares the printed inventory, which lists only non-empty stacks in slot order.
 */
package com.talrovik;

import static example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.talrovik.registry.ModItems;

import dev.shadowsoffire.apotheosis.affix.salvaging.SalvagingMenu;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.TickEvent.*;

import org.junit.jupiter.api.Test;

class TalroVikTest {
    /**
     * Loading comes first because it binds the deferred entries; calling get() on ModItems'
     * holders before their RegisterEvent is posted throws.
     */
    static final IEventBus GAME_BUS = load();
    static final Item SWORD = item("sword", new Item());
    static final Item INGOT = item("ingot", new Item());
    /**
     * A server-side level, and a new one per test because JUnit builds a new instance for each
     * test method. Its random is unseeded, so the recipes below use min equal to max.
     */
    final Player player = new Player(new Level(false));

    static {
        // With min equal to max, each sword gives exactly 2 ingots whatever the roll: 2 +
        // nextInt(2 - 2 + 1) = 2 + nextInt(1) = 2.
        SalvagingMenu.RECIPES.put(SWORD, List.of(new SalvagingMenu.Output(INGOT, 2, 2)));
        // Ingots have a recipe of their own, so the expected ingot counts below also check that
        // freshly made outputs are not salvaged again.
        SalvagingMenu.RECIPES.put(INGOT, List.of(new SalvagingMenu.Output(item("nugget", new Item()), 9, 9)));
    }

    /**
     * Slot 0 holds the salvaging upgrade that backpack() installs; tests write its enabled and
     * upgradeSettings keys here to switch it off.
     */
    static CompoundTag upgradeTag(ItemStack backpack) {
        return storage(backpack).getUpgradeHandler().getStackInSlot(0).getOrCreateTag();
    }

    @Test
    void startRegistersRareUpgradeAndCreativeTab() {
        var upgrade = ModItems.SALVAGING_UPGRADE.get();
        var tab = ModItems.CREATIVE_TAB.get();
        // In order: the upgrade's id, its rarity, an empty conflict list, the tab's id, the icon
        // stack as count then item, the title's translation key and the tab's items.
        assertEquals("talrovik:salvaging_upgrade RARE [] talrovik:main 1 talrovik:salvaging_upgrade itemGroup.talrovik [talrovik:salvaging_upgrade]",
                upgrade + " " + upgrade.getRarity(new ItemStack(upgrade)) + " " + upgrade.getUpgradeConflicts() + " " + ModItems.CREATIVE_TAB.getId()
                + " " + tab.getIconItem() + " " + tab.getDisplayName().key() + " " + tab.getDisplayItems());
    }

    @Test
    void settingsContainerHas16FilterSlotsAndPacketMakesDenyList() {
        var backpack = backpack(new ItemStack(SWORD));
        var container = openSettings(player, backpack);
        // Filter slot 0 gets the sword and the packet makes the filter a deny list, so the tick at
        // game time 20, a whole second, must leave the sword in place.
        denyList(container, SWORD);
        tickUpgrades(player, backpack, 20);
        // The container adds one slot per filter stack, so 16 is the filter's size.
        assertEquals("16 [1 example:sword]", container.slots.size() + " " + contents(backpack));
    }

    @Test
    void clientTabShowsContainersFilter() {
        var container = openSettings(player, backpack());
        // Same object, not merely equal: the registered tab factory must hand back the container's
        // own filter logic container.
        assertSame(container.getFilterLogicContainer(), tab(container));
    }

    @Test
    void upgradeTickSalvagesOnWholeSecondsWhenEnabled() {
        var backpack = backpack(new ItemStack(item("stick", new Item()), 5), new ItemStack(SWORD, 3));
        // 21 is not a multiple of 20, so nothing is salvaged yet.
        tickUpgrades(player, backpack, 21);
        assertEquals("[5 example:stick, 3 example:sword]", contents(backpack));
        // At 40 each of the 3 swords gives 2 ingots, 3 × 2 = 6; sticks have no recipe and stay.
        tickUpgrades(player, backpack, 40);
        assertEquals("[5 example:stick, 6 example:ingot]", contents(backpack));
        // A fresh sword is added, then the upgrade is switched off, so the tick at 60 must leave
        // it.
        storage(backpack).getInventoryHandler().insertItem(new ItemStack(SWORD), false);
        upgradeTag(backpack).put("enabled", false);
        tickUpgrades(player, backpack, 60);
        assertEquals("[5 example:stick, 6 example:ingot, 1 example:sword]", contents(backpack));
        Item axe = item("axe", new Item());
        SalvagingMenu.RECIPES.put(axe, List.of(new SalvagingMenu.Output(SWORD, 1, 1), new SalvagingMenu.Output(INGOT, 1, 1)));
        // The axe yields a sword and an ingot, neither of which is present; with the axe and 26
        // fillers taking all 27 slots, the outputs have nowhere to go and the axe is expected to
        // stay.
        var full = backpack(new ItemStack(axe));
        for (int i = 1; i < 27; i++) {
            storage(full).getInventoryHandler().insertItem(new ItemStack(item("filler" + i, new Item())), false);
        }
        tickUpgrades(player, full, 80);
        assertTrue(contents(full).startsWith("[1 example:axe"));
    }

    @Test
    void playerTickSalvagesHeldAndNestedBackpacksOnceWithLuck() {
        var nested = backpack(new ItemStack(SWORD));
        var backpack = backpack(new ItemStack(SWORD), nested);
        player.getInventory().items.set(0, backpack);
        // tickPlayer runs from tickCount 0 to 20, so exactly one END event lands on a whole
        // second.
        tickPlayer(GAME_BUS, player);
        // Each backpack turns its sword into 2 ingots; two effects are expected, the first being
        // luck and the second lasting 200 ticks.
        assertEquals("[2 example:ingot, 1 example:backpack] [2 example:ingot] 2x200 minecraft:luck", contents(backpack) + " " + contents(nested) + " "
                + player.activeEffects.size() + "x" + player.activeEffects.get(1).duration() + " " + player.activeEffects.get(0).effect());
    }

    @Test
    void playerTickSkipsStartPhaseOtherTicksClientSideAndDisabledUpgrades() {
        var backpack = backpack(new ItemStack(SWORD));
        var settingsDisabled = backpack(new ItemStack(SWORD));
        var disabled = backpack(new ItemStack(SWORD));
        upgradeTag(disabled).put("enabled", false);
        // The very tag of disabled, holding enabled=false, goes under upgradeSettings while the
        // top level says enabled=true; the assertion expects no salvaging.
        upgradeTag(settingsDisabled).put("upgradeSettings", upgradeTag(disabled));
        upgradeTag(settingsDisabled).put("enabled", true);
        // The client shares the same backpack stack, but its level is client side, so its ticks
        // must not salvage it.
        Player client = new Player(new Level(true));
        client.getInventory().items.set(1, backpack);
        // addAll at index 0 puts the three backpacks in slots 0 to 2 and pushes the empty slots
        // back, growing the list to 39.
        player.getInventory().items.addAll(0, List.of(backpack, settingsDisabled, disabled));
        player.tickCount = 20;
        // START at tickCount 20 is skipped for its phase, END at 21 for not being a whole second.
        GAME_BUS.post(new PlayerTickEvent(Phase.START, player));
        player.tickCount = 21;
        GAME_BUS.post(new PlayerTickEvent(Phase.END, player));
        tickPlayer(GAME_BUS, client);
        assertEquals("[1 example:sword]", contents(backpack));
        // Runs from 21 to 40, where the END event salvages only the enabled backpack.
        tickPlayer(GAME_BUS, player);
        assertEquals("[2 example:ingot] [1 example:sword] [1 example:sword]", contents(backpack) + " " + contents(settingsDisabled) + " " + contents(disabled));
    }
}
