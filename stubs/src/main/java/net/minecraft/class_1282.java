package net.minecraft;

/** Stand-in for Minecraft's DamageSource: its kind and attacker. */
public record class_1282(String type, class_1297 attacker) {}
