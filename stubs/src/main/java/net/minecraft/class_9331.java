package net.minecraft;

/** Stand-in for Minecraft's ComponentType: the key of an item stack component holding a T. */
public final class class_9331<T> {}
