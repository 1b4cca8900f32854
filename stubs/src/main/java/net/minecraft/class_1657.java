package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: its inventory and the last overlay message it was sent. */
public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public class_2561 overlayMessage;

    public class_1657(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public class_1661 method_31548() { return inventory; }
    /**
     * Chat messages are dropped; Minecraft shows them in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) { if (overlay) overlayMessage = message; }
}
