// Stand-in for Sophisticated Core's IFilteredUpgrade.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

public interface IFilteredUpgrade {
    FilterLogic getFilterLogic();
}
