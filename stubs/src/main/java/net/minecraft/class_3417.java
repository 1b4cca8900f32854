package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the three sounds the mod plays. */
public final class class_3417 {
    public static final class_3414 field_14627 = new class_3414(), field_14706 = new class_3414(), field_15016 = new class_3414();
}
