// Stand-in for Sophisticated Core's IUpgradeItem.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.List;

public interface IUpgradeItem<W> {
    UpgradeType<W> getType();

    List<UpgradeConflictDefinition> getUpgradeConflicts();

    class UpgradeConflictDefinition {
    }
}
