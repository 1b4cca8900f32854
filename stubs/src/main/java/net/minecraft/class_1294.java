package net.minecraft;

/** Stand-in for Minecraft's StatusEffects: SPEED, SLOWNESS and WEAKNESS. */
public final class class_1294 {
    public static final class_1291 field_5904 = new class_1291(), field_5909 = new class_1291(), field_5911 = new class_1291();
}
