package net.minecraft;

/** Stand-in for Minecraft's ToolMaterial: durability and attack damage bonus. */
public record class_9886(int durability, float attackDamageBonus) {
    public static final class_9886 field_52588 = new class_9886(1561, 3.0f);
}
