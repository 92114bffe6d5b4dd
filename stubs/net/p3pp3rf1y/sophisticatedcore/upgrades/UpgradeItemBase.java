// Stand-in for Sophisticated Core's UpgradeItemBase.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

public abstract class UpgradeItemBase<W> extends net.minecraft.world.item.Item implements IUpgradeItem<W> {
    /**
     * The count limit config is ignored here, unlike Sophisticated Core, which uses it for
     * per-storage upgrade limits.
     */
    protected UpgradeItemBase(IUpgradeCountLimitConfig upgradeTypeLimitConfig) { }
}
