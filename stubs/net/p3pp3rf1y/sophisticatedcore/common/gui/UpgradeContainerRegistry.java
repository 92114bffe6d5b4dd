// Stand-in for Sophisticated Core's UpgradeContainerRegistry.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class UpgradeContainerRegistry {
    public static final Map<ResourceLocation, UpgradeContainerType<?, ?>> TYPES = new HashMap<>();

    public static void register(ResourceLocation upgradeId, UpgradeContainerType<?, ?> type) { TYPES.put(upgradeId, type); }
}
