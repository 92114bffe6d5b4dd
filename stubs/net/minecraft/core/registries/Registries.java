// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
    /**
     * A ResourceLocation here; Minecraft's Registries.MENU is a ResourceKey.
     */
    public static final ResourceLocation MENU = new ResourceLocation("minecraft", "menu");
}
