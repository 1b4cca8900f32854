/*
 * Health stays between 0 and 20; every damage call succeeds and records its source, and a new
 * effect replaces any of the same type.
 */
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity: health, damage, healing, status effects and the stacks in its hands. */
public class class_1309 extends class_1297 {
    public float health = 20;
    public class_1282 lastDamageSource;
    public final Map<class_1291, class_1293> effects = new HashMap<>();
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1309(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        return true;
    }

    public boolean method_6092(class_1293 effect) { effects.put(effect.effect(), effect); return true; }
    public void method_6025(float amount) { health = Math.min(20, health + amount); }
    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.EMPTY); }
    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND; }
}
