/*
 * tick walks a copy of the entity list, so an entity can leave the list mid-tick without breaking
 * the loop, and one already removed is skipped; method_8390 filters the list by type, box overlap
 * and predicate.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Minecraft's World: time, entities, random, damage sources, and the sounds a player would hear. */
public abstract class class_1937 {
    public final boolean field_9236;
    private long time;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    private final class_5819 random;
    private final class_8109 damageSources = new class_8109();

    protected class_1937(boolean isClient, long seed) {
        field_9236 = isClient;
        random = new class_5819(seed);
    }

    /** Advances the world one tick, ticking each entity still in it. */
    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().intersects(box) && predicate.test(e)).toList();
    }

    public long method_8510() { return time; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public class_5819 method_8409() { return random; }
    public class_8109 method_48963() { return damageSources; }
}
