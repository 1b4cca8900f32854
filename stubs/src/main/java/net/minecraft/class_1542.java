package net.minecraft;

/** Stand-in for Minecraft's ItemEntity: a stack lying in the world that a player picks up by touching it. */
public class class_1542 extends class_1297 {
    private final class_1799 stack;
    public int pickupDelay;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, x, y, z);
        this.stack = stack;
        width = height = 0.25f;
    }

    public class_1799 method_6983() { return stack; }

    /**
     * Unlike Minecraft, no aging: the item never despawns.
     */
    @Override
    public void method_5773() { if (pickupDelay > 0) pickupDelay--; }

    /** On the server, with no pickup delay left, the stack goes into the player's inventory; once all of it went in, the entity goes. */
    @Override
    public void method_5694(class_1657 player) {
        int count = stack.count;
        if (!world.field_9236 && pickupDelay == 0 && player.method_31548().insertStack(stack) && stack.method_7960()) {
            method_31472();
            stack.count = count;
        }
    }
}
