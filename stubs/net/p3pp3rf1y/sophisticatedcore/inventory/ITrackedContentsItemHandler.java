// Stand-in for Sophisticated Core's ITrackedContentsItemHandler.
package net.p3pp3rf1y.sophisticatedcore.inventory;

public interface ITrackedContentsItemHandler extends IItemHandlerSimpleInserter {
}
