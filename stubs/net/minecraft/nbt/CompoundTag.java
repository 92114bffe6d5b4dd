// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag {
    private final HashMap<String, Object> values = new HashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
    /**
     * Stores any object; Minecraft's put accepts only a Tag.
     */
    public void put(String key, Object value) { values.put(key, value); }
}
