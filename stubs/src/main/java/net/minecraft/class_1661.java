package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PlayerInventory: 36 slots, and the insert an ItemEntity uses on pickup. */
public class class_1661 {
    private final class_1799[] slots = new class_1799[36];

    public class_1661() { Arrays.fill(slots, class_1799.EMPTY); }

    public int method_5439() { return slots.length; }
    public class_1799 method_5438(int slot) { return slots[slot]; }

    /** Moves what fits of stack into stacks of the same item and name, the rest into the first empty slot; true if any went in. */
    public boolean insertStack(class_1799 stack) {
        int before = stack.count;
        for (class_1799 slot : slots) {
            // Matches by item and name only; Minecraft compares all components.
            if (slot.item == stack.item && slot.method_7964().getString().equals(stack.method_7964().getString())) {
                int moved = Math.min(stack.count, slot.item.maxCount - slot.count);
                slot.count += moved;
                stack.count -= moved;
            }
        }
        for (int i = 0; i < slots.length && stack.count > 0; i++) {
            if (slots[i].method_7960()) {
                slots[i] = stack.copy();
                stack.count = 0;
            }
        }
        return stack.count < before;
    }
}
