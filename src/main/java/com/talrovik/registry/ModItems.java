/*
 * Declares the mod's item and creative tab registers, the salvaging upgrade item and its menu
 * type, and wires them to the mod event bus. registerHandlers takes the mod bus and attaches both
 * deferred registers. It waits for the menu registry's RegisterEvent before it links the menu type
 * to the item, and it runs client setup only on the client distribution.
 */
package com.talrovik.registry;

import com.talrovik.TalroVik;
import com.talrovik.gui.SalvagingUpgradeContainer;
import com.talrovik.init.ModItemsClient;
import com.talrovik.upgrade.SalvagingUpgradeItem;
import com.talrovik.upgrade.SalvagingUpgradeWrapper;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerRegistry;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeCountLimitConfig;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeGroup;

import org.jetbrains.annotations.Nullable;

public class ModItems {
    private ModItems() {
    }

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, TalroVik.MOD_ID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, TalroVik.MOD_ID);

    /**
     * Integer.MAX_VALUE for both limits means a storage has no cap on how many of this upgrade, or
     * of any upgrade group, it can hold.
     */
    private static final IUpgradeCountLimitConfig DEFAULT_UPGRADE_COUNT_LIMIT_CONFIG = new IUpgradeCountLimitConfig() {
        @Override
        public int getMaxUpgradesPerStorage(String storageType, @Nullable ResourceLocation upgradeRegistryName) {
            return Integer.MAX_VALUE;
        }

        @Override
        public int getMaxUpgradesInGroupPerStorage(String storageType, UpgradeGroup upgradeGroup) {
            return Integer.MAX_VALUE;
        }
    };

    /**
     * The wrapper's FilterLogic is built with 16 as its filter slot count.
     */
    public static final DeferredHolder<Item, SalvagingUpgradeItem> SALVAGING_UPGRADE = ITEMS.register("salvaging_upgrade",
            () -> new SalvagingUpgradeItem(16, DEFAULT_UPGRADE_COUNT_LIMIT_CONFIG));

    /**
     * Upgrade tabs for this item get a SalvagingUpgradeContainer from its constructor, but only
     * once registerContainers has linked this type to the item id.
     */
    public static final UpgradeContainerType<SalvagingUpgradeWrapper, SalvagingUpgradeContainer> SALVAGING_TYPE = new UpgradeContainerType<>(SalvagingUpgradeContainer::new);

    /**
     * The icon and the item list are lambdas, so SALVAGING_UPGRADE.get() runs only when the tab
     * needs them, not while this class is initialising.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CREATIVE_TAB = CREATIVE_MODE_TABS.register("main", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(SALVAGING_UPGRADE.get()))
            .title(Component.translatable("itemGroup.talrovik"))
            .displayItems((parameters, output) -> output.accept(SALVAGING_UPGRADE.get()))
            .build());

    public static void registerHandlers(IEventBus modBus) {
        ITEMS.register(modBus);
        CREATIVE_MODE_TABS.register(modBus);
        // RegisterEvent fires once for each registry. The key check runs the container
        // registration only for the menu registry.
        modBus.addListener((RegisterEvent event) -> {
            if (event.getRegistryKey().equals(Registries.MENU)) {
                registerContainers();
            }
        });

        // ModItemsClient.init is only called on the client distribution.
        if (FMLEnvironment.dist.isClient()) {
            ModItemsClient.init(modBus);
        }
    }

    public static void registerContainers() {
        // The key is the item's registry id. A DeferredHolder knows this id from creation, so the
        // call does not need the item instance.
        UpgradeContainerRegistry.register(SALVAGING_UPGRADE.getId(), SALVAGING_TYPE);
    }
}
