package net.minecraft;

/** Stand-in for Minecraft's TooltipType: basic or advanced (F3+H). */
public record class_1836(boolean method_8035) {}
