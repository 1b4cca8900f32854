package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes: the three particles the mod spawns. */
public final class class_2398 {
    public static final class_2394 field_43379 = new class_2394(), field_11205 = new class_2394(), field_29642 = new class_2394();
}
