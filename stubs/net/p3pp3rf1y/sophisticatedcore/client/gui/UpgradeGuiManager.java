// Stand-in for Sophisticated Core's UpgradeGuiManager.
package net.p3pp3rf1y.sophisticatedcore.client.gui;

import java.util.*;
import java.util.function.Function;

import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;

public class UpgradeGuiManager {
    public static final Map<UpgradeContainerType<?, ?>, Function<Object, ?>> TABS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <C> void registerTab(UpgradeContainerType<?, C> containerType, Function<C, ?> tabFactory) { TABS.put(containerType, (Function<Object, ?>) tabFactory); }
}
