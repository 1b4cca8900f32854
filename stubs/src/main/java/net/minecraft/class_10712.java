package net.minecraft;

/** Stand-in for Minecraft's TooltipDisplayComponent: which tooltip parts show; the mod shows all its lines. */
public final class class_10712 {}
