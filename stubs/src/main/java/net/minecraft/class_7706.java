package net.minecraft;

/** Stand-in for Minecraft's ItemGroups: the key of COMBAT. */
public final class class_7706 {
    public static final class_5321<?> field_40202 =
        new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "combat"));
}
