/*
 * Uses the rapier through a fresh Duel per test: its tooltip and glint, the dash it performs on
 * use, and the mark a melee hit places and a later hit spends. The tests pin the numbers: 2
 * durability per dash, a cooldown after a missed dash that still has 2.5s left after 10 ticks and
 * has ended after 60, and a mark that still holds after 100 ticks but not after 101.
 */
package telrarex.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;
import telrarex.Duel;

class RoseDuelistRapierItemTest {
    final Duel duel = new Duel();

    @Test
    void showsItsTooltipAndGlint() {
        List<String> lines = new ArrayList<>();
        duel.rapier.item.method_67187(duel.rapier, null, new class_10712(), text -> lines.add(text.getString()), new class_1836(false));
        // A basic tooltip, class_1836 false, gives 15 lines.
        assertEquals(15, lines.size());
        duel.rapier.item.method_67187(duel.rapier, null, new class_10712(), text -> lines.add(text.getString()), new class_1836(true));
        // Both calls add to one list, so 32 means the advanced tooltip wrote 17 lines, the last of
        // them the credit line at index 31.
        assertEquals(32, lines.size());
        assertEquals("Based on Florentino from Arena of Valor", lines.get(31));
        assertTrue(duel.rapier.item.method_7886(duel.rapier));
    }

    @Test
    void dashHitsMarksAndHeals() {
        class_1309 mob = duel.mob(1);
        // Gives the mob a velocity, so the later assertSame shows that the dash set it to
        // class_243.field_1353.
        mob.method_18800(1, 0, 1);
        // Starts the player below the cap of 20, so the heal shows: 10 rising to between 14 and 16
        // is a heal of 4 to 6.
        duel.player.health = 10;
        assertEquals(class_1269.field_5812, duel.dash());
        // A yaw and pitch of 0 make method_5720 return (0, 0, 1), so the push goes along +z with
        // 0.3 upward.
        assertEquals(0.3, duel.player.velocity.field_1351);
        assertEquals(1.0, duel.player.velocity.field_1350); // looking along +z
        assertEquals(1, duel.player.effects.get(class_1294.field_5904).amplifier());
        // The mob, 1 block away on x, took 4 damage (20 to 16), credited to the player.
        assertEquals(16, mob.health);
        assertSame(duel.player, mob.lastDamageSource.attacker());
        assertEquals(10, mob.effects.get(class_1294.field_5909).amplifier());
        assertTrue(mob.effects.containsKey(class_1294.field_5911));
        assertSame(class_243.field_1353, mob.velocity);
        assertTrue(duel.player.health >= 14 && duel.player.health <= 16);
        // One dash wore the stack by 2.
        assertEquals(2, duel.rapier.damage);
        assertTrue(duel.world.sounds.contains(class_3417.field_14706) && duel.world.particles.contains(class_2398.field_43379));
        // The dash marked the mob, so this post-hit call takes 6 health: 16 to 10.
        duel.hit(mob);
        assertEquals(10, mob.health); // it was marked
        assertEquals(class_1269.field_5812, duel.dash()); // the hit cleared the cooldown
    }

    @Test
    void dashSparesTeammatesAndItsUserAndAMissStartsTheCooldown() {
        // method_5722 needs a team that is non-null and equal, so the player and the first mob
        // count as teammates; the other mob stands 3.5 blocks out.
        duel.player.team = "roses";
        class_1309 teammate = duel.mob(1), far = duel.mob(3.5);
        teammate.team = "roses";
        duel.dash();
        // Nobody lost health: the teammate was spared, the far mob was out of reach and the user
        // was not hit.
        assertEquals(List.of(20f, 20f, 20f), List.of(teammate.health, far.health, duel.player.health));
        duel.ticks(10);
        assertEquals(class_1269.field_5814, duel.dash());
        // 10 ticks have passed, and the 50 left show as 2.5s at 20 ticks a second.
        assertEquals("Dash on cooldown: 2.5s", duel.player.overlayMessage.getString());
        assertEquals(2, duel.rapier.damage); // the refused dash did nothing
        // 50 more ticks make 60, and the dash works again.
        duel.ticks(50);
        assertEquals(class_1269.field_5812, duel.dash());
    }

    @Test
    void meleeHitMarksThenSpendsTheMarkOnBonusDamage() {
        class_1309 mob = duel.mob(1);
        duel.hit(mob);
        // Only marked: Duel.hit calls just the item's post-hit method and no attack, so health
        // stays at 20.
        assertEquals(20, mob.health);
        assertTrue(duel.world.particles.contains(class_2398.field_29642));
        // After 100 ticks the mark still holds.
        duel.ticks(100);
        duel.hit(mob);
        assertEquals(14, mob.health);
        assertEquals("generic", mob.lastDamageSource.type());
        assertTrue(duel.world.sounds.contains(class_3417.field_15016) && duel.world.particles.contains(class_2398.field_11205));
        // Right after the mark is spent, this hit only marks again; the health check below shows
        // it did no damage.
        duel.hit(mob);
        // 101 ticks is one more than a mark lasts.
        duel.ticks(101);
        duel.hit(mob); // the mark expired: this hit marks again
        assertEquals(14, mob.health);
        duel.hit(mob);
        assertEquals(8, mob.health);
    }
}
