// Example host: plays NeoForge's and Sophisticated Backpacks' part to load the mod and run its jobs.
package example;

import com.talrovik.TalroVik;
import com.talrovik.event.SalvagingEventHandler;
import com.talrovik.gui.SalvagingUpgradeContainer;
import com.talrovik.registry.ModItems;

import dev.shadowsoffire.apotheosis.affix.salvaging.SalvagingMenu;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.TickEvent.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.p3pp3rf1y.sophisticatedbackpacks.api.CapabilityBackpackWrapper;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.client.gui.UpgradeGuiManager;
import net.p3pp3rf1y.sophisticatedcore.common.gui.*;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ITickableUpgrade;

/**
 * Runs the mod by hand in place of NeoForge and Sophisticated Backpacks: it builds two plain event
 * buses, posts the registration and client setup events itself, and fires player ticks and upgrade
 * ticks directly instead of from a running game loop.
 */
public class ExampleHost {
    public static final Item BACKPACK = item("backpack", new BackpackItem());

    public static IEventBus load() {
        // The side is forced to client here, whereas FML sets it from the launch environment.
        FMLEnvironment.dist = Dist.CLIENT;
        IEventBus modBus = BusBuilder.builder().build();
        IEventBus gameBus = BusBuilder.builder().build();
        new TalroVik(modBus);
        gameBus.register(SalvagingEventHandler.class);
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM.key()));
        modBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB.key()));
        modBus.post(new RegisterEvent(Registries.MENU));
        modBus.post(new FMLClientSetupEvent());
        return gameBus;
    }

    public static Item item(String name, Item item) {
        BuiltInRegistries.ITEM.values().put(new ResourceLocation("example", name), item);
        return item;
    }

    public static ItemStack backpack(ItemStack... contents) {
        var backpack = new ItemStack(BACKPACK);
        IStorageWrapper storage = storage(backpack);
        storage.getUpgradeHandler().install(new ItemStack(ModItems.SALVAGING_UPGRADE.get()));
        for (ItemStack stack : contents) {
            storage.getInventoryHandler().insertItem(stack, false);
        }
        return backpack;
    }

    public static IStorageWrapper storage(ItemStack backpack) {
        return backpack.getCapability(CapabilityBackpackWrapper.getCapabilityInstance()).orElseThrow();
    }

    public static String contents(ItemStack backpack) {
        return storage(backpack).getInventoryHandler().toString();
    }

    public static void tickPlayer(IEventBus gameBus, Player player) {
        // Posts START and END tick events in a burst until tickCount reaches a multiple of 20,
        // whereas the game posts one pair per game tick.
        do {
            gameBus.post(new PlayerTickEvent(Phase.START, player));
            player.tickCount++;
            gameBus.post(new PlayerTickEvent(Phase.END, player));
        } while (player.tickCount % 20 != 0);
    }

    public static void tickUpgrades(Player player, ItemStack backpack, long gameTime) {
        player.level().gameTime = gameTime;
        for (ITickableUpgrade upgrade : storage(backpack).getUpgradeHandler().getWrappersThatImplement(ITickableUpgrade.class)) {
            upgrade.tick(player, player.level(), new BlockPos(0, 0, 0));
        }
    }

    @SuppressWarnings("unchecked")
    public static SalvagingUpgradeContainer openSettings(Player player, ItemStack backpack) {
        var upgrades = storage(backpack).getUpgradeHandler();
        var type = (UpgradeContainerType<Object, ?>) UpgradeContainerRegistry.TYPES.get(BuiltInRegistries.ITEM.getKey(upgrades.getStackInSlot(0).getItem()));
        // The container id is fixed at 1 here; the game assigns one each time a menu opens.
        return (SalvagingUpgradeContainer) type.create(player, 1, upgrades.getWrappersThatImplement(Object.class).get(0));
    }

    public static Object tab(SalvagingUpgradeContainer container) {
        return UpgradeGuiManager.TABS.get(ModItems.SALVAGING_TYPE).apply(container);
    }

    public static void denyList(SalvagingUpgradeContainer container, Item item) {
        container.slots.get(0).set(new ItemStack(item));
        CompoundTag packet = new CompoundTag();
        packet.put("isAllowList", false);
        container.handlePacket(packet);
    }

    public static void main(String[] args) {
        IEventBus gameBus = load();
        Item upgrade = ModItems.SALVAGING_UPGRADE.get();
        var creativeTab = ModItems.CREATIVE_TAB.get();
        System.out.println(upgrade + " " + upgrade.getRarity(null) + ", tab " + creativeTab.getDisplayName().key() + " " + creativeTab.getDisplayItems());
        Item sword = item("iron_sword", new Item());
        SalvagingMenu.RECIPES.put(sword, List.of(new SalvagingMenu.Output(item("iron_ingot", new Item()), 1, 3)));
        Player player = new Player(new Level(false));
        var nested = backpack(new ItemStack(sword));
        var backpack = backpack(new ItemStack(sword, 2), new ItemStack(item("stick", new Item()), 5), nested);
        player.getInventory().items.set(4, backpack);
        System.out.println("Backpack " + contents(backpack) + ", nested " + contents(nested));
        tickPlayer(gameBus, player);
        System.out.println("20th tick: " + contents(backpack) + ", nested " + contents(nested) + ", " + player.activeEffects);
        storage(backpack).getInventoryHandler().insertItem(new ItemStack(sword), false);
        tickUpgrades(player, backpack, 20);
        System.out.println("Upgrade tick, a sword added: " + contents(backpack));
        var container = openSettings(player, backpack);
        denyList(container, sword);
        storage(backpack).getInventoryHandler().insertItem(new ItemStack(sword), false);
        tickUpgrades(player, backpack, 40);
        System.out.println(container.slots.size() + " filter slots, first " + container.slots.get(0).getItem() + ", deny list, shown by the tab: "
                + (tab(container) == container.getFilterLogicContainer()) + "; upgrade tick: " + contents(backpack));
    }
}
