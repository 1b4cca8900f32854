/*
 * Implements a melee item whose behaviour runs in two server-side handlers that share static maps
 * keyed by UUID, so every instance and every player sees the same state. The use handler dashes
 * the player, damages, slows and marks nearby living entities, and on a hit heals the user and may
 * drop three named petal items. It then either records a cooldown or clears it. The hit handler
 * either marks the target or, if the target holds a mark no older than 100 ticks, deals bonus
 * damage and consumes the mark. Petal drops are tracked in weak maps, and the public static
 * helpers are the entry points for expiring them and for lowering the per-player count that gates
 * new spawns.
 */
package telrarex.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

/**
 * Rose Duelist Rapier - A custom rapier with flower mechanics and dash ability.
 * Inspired by Florentino from Arena of Valor.
 */
public class RoseDuelistRapierItem extends class_1792 {

    // Weapon stats
    private static final float BASE_ATTACK_DAMAGE = 7.0f;
    private static final float ATTACK_SPEED = -2.0f;
    /**
     * Dealt as a separate second damage call on top of the normal hit, and only when the target
     * carries an unexpired mark.
     */
    private static final float MARK_BONUS_DAMAGE = 6.0f; // Bonus damage on marked targets
    private static final float DASH_DISTANCE = 1.0f; // Dash velocity multiplier
    /**
     * Measured in ticks of world time: a dash at tick 1000 that hits nothing blocks further uses
     * until tick 1060, because the check is a strict less-than.
     */
    private static final int DASH_COOLDOWN = 60; // 3 seconds (60 ticks)
    /**
     * Compared with a strict greater-than in isMarked, so a mark set at tick 200 still counts at
     * tick 300 and lapses at 301.
     */
    private static final int MARK_DURATION = 100; // 5 seconds (100 ticks)

    // Data storage for marks and cooldowns
    private static final Map<UUID, Long> markedEntities = new HashMap<>();
    /**
     * Holds the world time of the last dash that hit nothing. A missing entry means the dash is
     * ready, which is how a hitting dash clears the cooldown.
     */
    private static final Map<UUID, Long> dashCooldowns = new HashMap<>();
    // Track pending pickups per player: count of petals that must be collected before new spawn
    private static final Map<UUID, Integer> pendingPetals = new HashMap<>();

    /**
     * Chains two setters onto the incoming settings before the superclass sees them: method_66333
     * with the class_9886 constant and the damage and speed constants, then method_7895 with 1800.
     */
    public RoseDuelistRapierItem(class_1792.class_1793 settings) {
        super(settings
                .method_66333(
                        class_9886.field_52588,
                        BASE_ATTACK_DAMAGE,
                        ATTACK_SPEED
                )
                .method_7895(1800)
        );
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Enchantment glow
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("Florentino's legendary rapier").method_27695(class_124.field_1076, class_124.field_1056));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("Flower Mark System:").method_27692(class_124.field_1065));
        textConsumer.accept(class_2561.method_43470("• Attacks apply Rose Marks to enemies").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• Marked enemies take +6 bonus damage").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• Marks last 5 seconds").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("Duelist's Dash:").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43470("• Right-click to dash forward").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• Deals 4 damage to nearby enemies and heals you for 4–6 on hit").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• Applies marks during dash").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• On first dash hit, spawns 3 glowing Rose Petals in a triangle within 4 blocks (lasts 5s)").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• New petals won't spawn until all 3 are collected; each pickup resets dash cooldown").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• Dash hit instantly resets the cooldown").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• Cooldown: 3 seconds").method_27692(class_124.field_1080));
        // The closing credit lines are added only when the tooltip type's method_8035 returns
        // true; every other line is always emitted.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Based on Florentino from Arena of Valor").method_27692(class_124.field_1063));
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // All dash logic runs only when field_9236 is false. Otherwise the method returns the same
        // result without moving, damaging or recording anything.
        if (!world.field_9236) {
            long currentTime = world.method_8510();
            UUID playerUUID = user.method_5667();

            // Check dash cooldown
            Long lastDash = dashCooldowns.get(playerUUID);
            if (lastDash != null && (currentTime - lastDash) < DASH_COOLDOWN) {
                // Example: the last dash was at tick 1000 and it is now tick 1030, so 30 ticks
                // remain and the message shows 1.5s.
                int remainingTicks = (int) (DASH_COOLDOWN - (currentTime - lastDash));
                user.method_7353(class_2561.method_43470("Dash on cooldown: " + (remainingTicks / 20.0) + "s")
                        .method_27692(class_124.field_1061), true);
                // Returns before any velocity, damage, sound or durability change, so a use on
                // cooldown costs nothing.
                return class_1269.field_5814;
            }

            // Perform dash
            class_243 lookVec = user.method_5720();
            // The added velocity takes the scaled look vector's x and z with a fixed 0.3 for y, so
            // looking straight down gives almost no horizontal movement.
            class_243 dashVec = lookVec.method_1021(DASH_DISTANCE);

            // Apply dash velocity
            user.method_5762(dashVec.field_1352, 0.3, dashVec.field_1350); // Upward boost for dash feel
            user.field_6037 = true;

            // Brief speed boost for the dasher
            user.method_6092(new class_1293(class_1294.field_5904, 20, 1, false, false));

            // The cast relies on being inside the branch that runs only when field_9236 is false.
            class_3218 serverWorld = (class_3218) world;

            // Apply damage and effects to nearby entities
            List<class_1309> hit = world.method_8390(
                    class_1309.class,
                    user.method_5829().method_1014(2.5),
                    entity -> entity != user && !entity.method_5722(user)
            );

            // The query box is the user's bounding box grown by 2.5 in every direction, and the
            // filter drops the user and anything for which method_5722(user) is true. Each target
            // then takes 4 damage attributed to the user, two 20-tick effects with amplifiers 10
            // and 0, a zeroed velocity and a fresh mark.
            for (class_1309 target : hit) {
                // Deal damage
                target.method_64397(
                        serverWorld,
                        serverWorld.method_48963().method_48802(user),
                        4.0f
                );

                // Apply slowness and weakness to hit entities
                target.method_6092(new class_1293(
                        class_1294.field_5909,
                        20, // 1 second
                        10,
                        false,
                        true
                ));
                target.method_6092(new class_1293(
                        class_1294.field_5911,
                        20,
                        0,
                        false,
                        true
                ));

                // Stop the target in place
                target.method_18799(class_243.field_1353);
                target.field_6037 = true;

                // Mark the target and spawn mark particles
                applyFlowerMark(target);
                // The mark is stamped with the current world time, so a melee hit on the same
                // target within 100 ticks lands the bonus damage.
                spawnMarkParticles(serverWorld, target);
            }

            // If player hit at least one target: heal + spawn petals + reset cooldown
            if (!hit.isEmpty()) {
                // Random heal 4–6 (2–3 hearts)
                class_5819 rand = serverWorld.method_8409();
                // method_43048(3) draws 0, 1 or 2, so the heal amount is 4, 5 or 6.
                float healAmount = 4 + rand.method_43048(3);
                user.method_6025(healAmount);

                // Petal spawn gating per-player
                int remaining = pendingPetals.getOrDefault(playerUUID, 0);
                // Petals spawn only when this player has no outstanding petals. The count is set
                // to 3 below and is lowered only through onPetalPickedUp and onPetalExpired, so
                // until those run, every later hitting dash skips this block.
                if (remaining <= 0) {
                    // Spawn 3 petals in a loose triangle around first hit target (radius 4)
                    class_1309 center = hit.get(0);
                    double radius = 4.0;
                    double baseAngle = rand.method_43058() * Math.PI * 2;
                    for (int i = 0; i < 3; i++) {
                        // Three angles 120 degrees apart from a random start. With baseAngle 0 the
                        // offsets are (4, 0), (-2, 3.46) and (-2, -3.46) around the first entity
                        // in the hit list, raised 0.5 above its y.
                        double angle = baseAngle + i * (2 * Math.PI / 3.0); // 120° spread
                        double dx = Math.cos(angle) * radius;
                        double dz = Math.sin(angle) * radius;
                        double x = center.method_23317() + dx;
                        double y = center.method_23318() + 0.5;
                        double z = center.method_23321() + dz;

                        // The name attached below is exactly what isRosePetal matches, so changing
                        // the item or the text here changes which stacks count as petals.
                        class_1799 petal = new class_1799(class_1802.field_8880);
                        // Distinguishing data: custom name
                        petal.method_57379(class_9334.field_49631, class_2561.method_43470("Rose Petal").method_27692(class_124.field_1076));
                        class_1542 drop = new class_1542(world, x, y, z, petal);
                        drop.method_5834(true);
                        // small scatter velocity
                        drop.method_18800((rand.method_43058() - 0.5) * 0.2, 0.15, (rand.method_43058() - 0.5) * 0.2);
                        world.method_8649(drop);
                        // register for 5s despawn
                        RoseDuelistRapierItem.registerPetal(drop, playerUUID);
                    }
                    // Set only after all three drops have been spawned and registered with this
                    // player as owner.
                    pendingPetals.put(playerUUID, 3);
                }
            }

            // Completion sound effect
            world.method_43128(
                    null,
                    user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14706,
                    class_3419.field_15248,
                    1.0f, 1.2f
            );

            // Particle burst at player position
            serverWorld.method_65096(
                    class_2398.field_43379,
                    user.method_23317(), user.method_23318() + 1.0, user.method_23321(),
                    20, // particle count
                    0.5, 0.5, 0.5, // spread
                    0.1 // speed
            );

            // Cooldown management: reset only on hit, else start cooldown
            if (hit.isEmpty()) {
                // A missed dash records the time so the 60-tick cooldown applies. A hitting dash
                // removes the entry instead, so the next use is allowed at once.
                dashCooldowns.put(playerUUID, currentTime);
            } else {
                resetDashCooldown(playerUUID);
            }

            // Damage the weapon slightly
            stack.method_7970(2, user, class_1309.method_56079(hand));

            // method_7970 is called with 2 on every dash that passes the cooldown check, whether
            // it hit or missed.
            return class_1269.field_5812;
        }

        // Same result on the client side, where nothing is changed.
        return class_1269.field_5812;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Mark logic runs only when field_9236 is false; the superclass call at the end runs in
        // both cases.
        if (!attacker.method_37908().field_9236) {
            class_1937 world = attacker.method_37908();
            class_3218 serverWorld = (class_3218) world;

            UUID targetUUID = target.method_5667();
            // The check also prunes an expired entry, so a stale mark falls through to the else
            // branch and is replaced.
            boolean wasMarked = isMarked(targetUUID, world.method_8510());

            // Marks and bonuses alternate: the first hit marks, a second hit within 100 ticks
            // deals the extra 6 and clears the mark, and a third hit marks again.
            if (wasMarked) {
                // Bonus damage on marked targets
                target.method_64397(
                        serverWorld,
                        serverWorld.method_48963().method_48830(),
                        MARK_BONUS_DAMAGE
                );

                // Rose burst particles
                serverWorld.method_65096(
                        class_2398.field_11205,
                        target.method_23317(), target.method_23318() + target.method_17682() / 2, target.method_23321(),
                        15,
                        0.3, 0.3, 0.3,
                        0.2
                );

                serverWorld.method_65096(
                        class_2398.field_43379,
                        target.method_23317(), target.method_23318() + target.method_17682() / 2, target.method_23321(),
                        10,
                        0.4, 0.4, 0.4,
                        0.15
                );

                // Sound feedback
                world.method_43128(
                        null,
                        target.method_23317(), target.method_23318(), target.method_23321(),
                        class_3417.field_15016,
                        class_3419.field_15248,
                        0.8f, 1.5f
                );

                // Remove mark after bonus hit
                markedEntities.remove(targetUUID);
            } else {
                // Apply flower mark
                applyFlowerMark(target);

                // Mark application particles
                spawnMarkParticles(serverWorld, target);
            }
        }

        super.method_7873(stack, target, attacker);
    }

    /**
     * Overwrites any earlier mark, so marking again restarts the 100-tick window from the current
     * world time.
     */
    private void applyFlowerMark(class_1309 entity) {
        UUID entityUUID = entity.method_5667();
        long currentTime = entity.method_37908().method_8510();
        markedEntities.put(entityUUID, currentTime);
    }

    /**
     * Entries are pruned only here, on lookup, so a mark that is never looked up again stays in
     * the map.
     */
    private boolean isMarked(UUID entityUUID, long currentTime) {
        Long markTime = markedEntities.get(entityUUID);
        if (markTime == null) {
            return false;
        }

        // Check if mark has expired
        if ((currentTime - markTime) > MARK_DURATION) {
            markedEntities.remove(entityUUID);
            return false;
        }

        return true;
    }

    /**
     * Two bursts at the entity's y plus half of method_17682: 8 particles of one type with slight
     * speed, then 5 of another type with zero speed.
     */
    private void spawnMarkParticles(class_3218 world, class_1309 entity) {
        world.method_65096(
                class_2398.field_43379,
                entity.method_23317(), entity.method_23318() + entity.method_17682() / 2, entity.method_23321(),
                8,
                0.3, 0.3, 0.3,
                0.05
        );

        world.method_65096(
                class_2398.field_29642,
                entity.method_23317(), entity.method_23318() + entity.method_17682() / 2, entity.method_23321(),
                5,
                0.2, 0.2, 0.2,
                0.0
        );
    }

    /**
     * Removing the entry makes the next dash available at once, because a missing entry passes the
     * cooldown check.
     */
    public static void resetDashCooldown(UUID playerId) {
        dashCooldowns.remove(playerId);
    }

    /**
     * Decrements the player's pending petal count after a rose petal is collected.
     */
    public static void onPetalPickedUp(UUID playerId) {
        // Does nothing for a player with no entry or a count at or below zero. Reaching zero
        // removes the entry, so the next hitting dash can spawn petals again.
        int remaining = pendingPetals.getOrDefault(playerId, 0);
        if (remaining > 0) {
            remaining -= 1;
            if (remaining <= 0) {
                pendingPetals.remove(playerId);
            } else {
                pendingPetals.put(playerId, remaining);
            }
        }
    }

    // --- Petal tracking helpers (lightweight and shared) ---
    private static final WeakHashMap<class_1542, Long> PETAL_SPAWN = new WeakHashMap<>();
    /**
     * Weak keys let entries drop once an item entity is no longer strongly referenced elsewhere.
     * PETAL_SPAWN holds the registration tick, and PETAL_OWNER holds the player whose count an
     * expiry lowers.
     */
    private static final WeakHashMap<class_1542, UUID> PETAL_OWNER = new WeakHashMap<>();

    /**
     * Identify our petals by item type + custom name.
     */
    public static boolean isRosePetal(class_1799 stack) {
        // Null, empty and other-item stacks fail. Any stack of that item whose name text is
        // exactly Rose Petal passes, however it got that name.
        if (stack == null || stack.method_7960()) return false;
        if (!stack.method_31574(class_1802.field_8880)) return false;
        class_2561 name = stack.method_7964();
        return name != null && "Rose Petal".equals(name.getString());
    }

    /** Register a petal-like item entity for expiry tracking. */
    public static void registerPetal(class_1542 entity, UUID owner) {
        // A null owner still records the spawn tick, but onPetalExpired then lowers no count for
        // that entity.
        if (entity == null) return;
        PETAL_SPAWN.put(entity, entity.method_37908().method_8510());
        if (owner != null) PETAL_OWNER.put(entity, owner);
    }

    /** Should we despawn a tracked petal entity? (after ~5s) */
    public static boolean shouldDespawnPetal(class_1542 entity) {
        if (entity == null) return false;
        Long t = PETAL_SPAWN.get(entity);
        long now = entity.method_37908().method_8510();
        // An untracked entity is registered at the current tick and reported as not expired, so
        // its 100-tick window starts at its first check.
        if (t == null) {
            PETAL_SPAWN.put(entity, now);
            return false;
        }
        // The comparison is a strict greater-than: an entity registered at tick 500 is kept at 600
        // and expires at 601. Only the spawn entry is dropped here; the owner entry stays for
        // onPetalExpired.
        boolean expired = (now - t) > 100L; // 5s
        if (expired) PETAL_SPAWN.remove(entity);
        return expired;
    }

    /** Notify gating when a petal despawns; decrement pending counter if applicable. */
    public static void onPetalExpired(class_1542 entity) {
        if (entity == null) return;
        // The owner entry is removed first, so a second call for the same entity finds no owner
        // and lowers nothing. The decrement floors at zero, as in onPetalPickedUp.
        UUID owner = PETAL_OWNER.remove(entity);
        if (owner != null) {
            int remaining = pendingPetals.getOrDefault(owner, 0);
            if (remaining > 0) {
                remaining -= 1;
                if (remaining <= 0) pendingPetals.remove(owner); else pendingPetals.put(owner, remaining);
            }
        }
    }
}
