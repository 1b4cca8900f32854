/*
 * A null item gives count 0, which method_7960 treats as empty; copy takes count, damage and
 * components into a new map.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ItemStack: item, count, damage and components. */
public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);
    public final class_1792 item;
    public int count, damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
        count = item == null ? 0 : 1;
    }

    public boolean method_7960() { return count <= 0; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }
    public void method_7970(int amount, class_1309 entity, class_1304 slot) { damage += amount; }
    public void method_7934(int amount) { count -= amount; }

    /** The custom name if one is set, else the item's name. */
    public class_2561 method_7964() {
        class_2561 name = (class_2561) components.get(class_9334.field_49631);
        return name != null ? name : item.getName();
    }

    public class_1799 copy() {
        class_1799 copy = new class_1799(item);
        copy.count = count;
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }
}
