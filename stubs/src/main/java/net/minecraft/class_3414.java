package net.minecraft;

/** Stand-in for Minecraft's SoundEvent. */
public final class class_3414 {}
