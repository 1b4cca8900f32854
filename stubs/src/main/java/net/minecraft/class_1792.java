/*
 * Copies the settings' key, stack size, durability and attack values into final fields; the base
 * item calls do nothing, return false or return field_5811, and method_66333 adds the material's
 * bonus to the damage.
 */
package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's Item: what its settings give it, and the calls the game makes on it. */
public class class_1792 {
    public final class_5321<class_1792> key;
    public final int maxCount, maxDamage;
    public final double attackDamage, attackSpeed;

    public class_1792(class_1793 settings) {
        key = settings.key;
        maxCount = settings.maxCount;
        maxDamage = settings.maxDamage;
        attackDamage = settings.attackDamage;
        attackSpeed = settings.attackSpeed;
    }

    public class_2561 getName() { return class_2561.method_43470("item." + key.value().namespace() + "." + key.value().path()); }
    public boolean method_7886(class_1799 stack) { return false; }
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> text, class_1836 type) {}
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {}

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64, maxDamage;
        private double attackDamage, attackSpeed;

        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }

        /** The material's durability, and the sword's attack modifiers: damage plus the material's bonus, and speed. */
        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            maxDamage = material.durability();
            this.attackDamage = attackDamage + material.attackDamageBonus();
            this.attackSpeed = attackSpeed;
            return this;
        }
    }

    /** Stand-in for Item.TooltipContext. */
    public interface class_9635 {}
}
