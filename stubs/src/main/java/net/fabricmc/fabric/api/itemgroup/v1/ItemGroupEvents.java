package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_5321;
import net.minecraft.class_7704;

/** Stand-in for Fabric API's ItemGroupEvents: an event per item group, whose listeners the host calls as it fills the group. */
public final class ItemGroupEvents {
    private static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<?> group) { return EVENTS.computeIfAbsent(group, key -> new Event()); }

    public interface ModifyEntries {
        void modifyEntries(class_7704 entries);
    }

    public static final class Event extends ArrayList<ModifyEntries> {
        public void register(ModifyEntries listener) { add(listener); }
    }
}
