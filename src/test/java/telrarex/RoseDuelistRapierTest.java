/*
 * Checks that starting the launcher registers a RoseDuelistRapierItem with its stack size,
 * durability and attack values.
 */
package telrarex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1792;
import telrarex.item.RoseDuelistRapierItem;

class RoseDuelistRapierTest {
    @Test
    void registersTheRapierWithItsSwordStats() {
        class_1792 rapier = assertInstanceOf(RoseDuelistRapierItem.class, Duel.registeredRapier());
        assertEquals(1, rapier.maxCount);
        assertEquals(1800, rapier.maxDamage);
        assertEquals(10.0, rapier.attackDamage, 1e-6); // 7 and DIAMOND's bonus of 3
        assertEquals(-2.0, rapier.attackSpeed, 1e-6);
    }

    @Test
    void addsTheRapierToTheCombatGroup() {
        // The Combat group holds exactly one entry, the registered rapier.
        assertEquals(List.of(Duel.registeredRapier()), Launcher.combatGroup().items);
    }
}
