package net.minecraft;

/** Stand-in for Minecraft's ParticleEffect. */
public final class class_2394 {}
