/*
 * Checks the rose petals that a dash drops when it hits: three glowing single poppies named Rose
 * Petal, on a circle of radius 4 around the target and 120 degrees apart, with none added while
 * any remain and each lasting 100 ticks. Picking one up uses it and clears the dash cooldown; an
 * ordinary poppy does neither.
 */
package telrarex.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;
import telrarex.Duel;

class RosePetalTest {
    final Duel duel = new Duel();
    /**
     * The target stands 1 block along x, close enough for a dash to hit.
     */
    final class_1309 mob = duel.mob(1);

    @Test
    void dashHitDropsThreePetalsAroundTheTargetAndNoMoreWhileSomeArePending() {
        duel.dash();
        List<class_1542> petals = duel.petals();
        assertEquals(3, petals.size());
        // The first petal's angle around the target at (1, 0) in the x–z plane; the other petals
        // are checked against it.
        double firstAngle = Math.atan2(petals.get(0).z, petals.get(0).x - 1);
        for (int i = 0; i < 3; i++) {
            class_1542 petal = petals.get(i);
            assertTrue(petal.glowing && petal.method_6983().method_31574(class_1802.field_8880) && petal.method_6983().count == 1);
            assertEquals("Rose Petal", petal.method_6983().method_7964().getString());
            assertEquals(4, Math.hypot(petal.x - 1, petal.z), 1e-9);
            // Petal i lies at that angle plus i times 120 degrees; for i = 2 that adds 240
            // degrees, and its x offset divided by the radius 4 is that angle's cosine.
            assertEquals(Math.cos(firstAngle + i * 2 * Math.PI / 3), (petal.x - 1) / 4, 1e-9);
        }
        duel.dash();
        // The second dash added nothing while the first three were still lying there.
        assertEquals(petals, duel.petals());
    }

    @Test
    void pickingUpAPetalTakesItAndClearsTheCooldownThenAllThreeLetNewOnesDrop() {
        duel.dash();
        List<class_1542> petals = duel.petals();
        // With the mob 50 blocks away the next dash misses, which starts the cooldown.
        mob.x = 50;
        duel.dash();
        petals.get(0).method_5694(duel.player);
        assertTrue(duel.world.sounds.contains(class_3417.field_14627));
        assertTrue(duel.player.method_31548().method_5438(0).method_7960()); // the petal went into the inventory and was taken
        // The pickup cleared the cooldown that the miss started.
        assertEquals(class_1269.field_5812, duel.dash());
        petals.get(1).method_5694(duel.player);
        petals.get(2).method_5694(duel.player);
        // Once all three are picked up, a dash that hits drops three new ones.
        mob.x = 1;
        duel.dash();
        assertEquals(3, duel.petals().size());
    }

    @Test
    void touchingAPetalNotYetPickableTakesNoCarriedOne() {
        duel.dash();
        class_1542 petal = duel.petals().get(0);
        // Slot 0 gets a copy of the petal first, so any petal wrongly taken from the inventory
        // would show as a count below 1.
        duel.player.method_31548().insertStack(petal.method_6983().copy());
        // A delay of 10 means the petal can't be picked up yet.
        petal.pickupDelay = 10;
        petal.method_5694(duel.player);
        assertEquals(1, duel.player.method_31548().method_5438(0).count);
    }

    @Test
    void petalsExpireAfter100TicksCountingDownLikePickups() {
        duel.dash();
        duel.petals().get(0).method_5694(duel.player);
        duel.ticks(100);
        // After 100 ticks the two petals left are still there; the 101st tick removes both.
        assertEquals(2, duel.petals().size());
        duel.ticks(1);
        assertEquals(0, duel.petals().size());
        // Petals drop again once none are left.
        duel.dash();
        assertEquals(3, duel.petals().size());
    }

    @Test
    void aPlainPoppyNeitherExpiresNorCounts() {
        // A poppy without the Rose Petal name, spawned directly.
        class_1542 poppy = new class_1542(duel.world, 0, 64, 0, new class_1799(class_1802.field_8880));
        duel.world.method_8649(poppy);
        duel.ticks(101);
        assertTrue(duel.world.entities.contains(poppy));
        // The mob is out of reach, so the dash misses and starts the cooldown.
        mob.x = 50;
        duel.dash();
        poppy.method_5694(duel.player);
        // The poppy stays in slot 0, and the cooldown is still running.
        assertEquals(1, duel.player.method_31548().method_5438(0).count);
        assertEquals(class_1269.field_5814, duel.dash());
    }
}
