// Stand-in for Sophisticated Core's ModCoreDataComponents.
package net.p3pp3rf1y.sophisticatedcore.init;

public class ModCoreDataComponents {
    public static final String FILTER_ATTRIBUTES = "filter_attributes";
}
