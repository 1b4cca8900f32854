package net.minecraft;

import java.util.LinkedHashMap;

/** Stand-in for Minecraft's Registry: entries by id, in the order registered. */
public class class_2378<T> extends LinkedHashMap<class_2960, T> {
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // A repeated id replaces the entry here; Minecraft's registry throws.
        registry.put(key.value(), entry);
        return entry;
    }
}
