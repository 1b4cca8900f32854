package net.minecraft;

/** Stand-in for Minecraft's Registries: ITEM. */
public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
}
