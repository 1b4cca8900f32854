/*
 * Builds the world each test works in: a class_3218 made with 7, a player at (0, 64, 0) holding
 * one rapier stack in its main hand, and helpers that spawn class_1309 mobs along the x axis, use
 * or hit with the rapier, tick the world and list the class_1542 entities. The rapier field calls
 * registeredRapier, so the launcher has run before the stack is made.
 */
package telrarex;

import java.util.List;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.*;

/** The mod loaded as the game loads it, and a server world where a player holds the rapier it registered. */
public class Duel {
    public final class_3218 world = new class_3218(7);
    public final class_1657 player = new class_1657(world, 0, 64, 0);
    public final class_1799 rapier = new class_1799(registeredRapier());

    public Duel() {
        player.hands.put(class_1268.MAIN_HAND, rapier);
        // Puts the player in world.entities, the list that method_8390 searches and tick walks.
        world.method_8649(player);
    }

    public static class_1792 registeredRapier() {
        try {
            // Launcher.start returns at once after its first call, so every Duel can call this.
            Launcher.start();
        } catch (Exception e) {
            // Wraps the checked exception so the method can be called from a field initializer.
            throw new IllegalStateException(e);
        }
        // Looks the item up in class_7923.field_41178 by the mod's id and the path telrarex.
        return class_7923.field_41178.get(class_2960.method_60655(RoseDuelistRapier.MOD_ID, "telrarex"));
    }

    public class_1309 mob(double x) {
        class_1309 mob = new class_1309(world, x, 64, 0);
        world.method_8649(mob);
        return mob;
    }

    public class_1269 dash() {
        return rapier.item.method_7836(world, player, class_1268.MAIN_HAND);
    }

    public void hit(class_1309 target) {
        rapier.item.method_7873(rapier, target, player);
    }

    public void ticks(int count) {
        for (int i = 0; i < count; i++) world.tick();
    }

    public List<class_1542> petals() {
        return world.entities.stream().filter(class_1542.class::isInstance).map(class_1542.class::cast).toList();
    }
}
