// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

/**
 * Holds only two registries, where Minecraft's holds many more.
 */
public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(new ResourceLocation("minecraft", "item"));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(new ResourceLocation("minecraft", "creative_mode_tab"));
}
