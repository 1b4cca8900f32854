package net.fabricmc.loader.standin;

import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_7704;
import net.minecraft.class_7706;

/** Stand-in for the game starting with Fabric: the mods' entrypoints from their fabric.mod.json, then the Combat item group. */
public final class Launcher {
    private static boolean started;

    /** Creates each entrypoint class and calls the main ones, then the client ones; once per run. */
    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        List<JsonObject> mods = Agent.mods();
        for (String kind : new String[] {"main", "client"}) {
            for (JsonObject mod : mods) {
                // Throws if a mod lists no entrypoints of this kind; Fabric Loader accepts such
                // mods.
                for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    /** Fills the Combat item group as the creative screen does. */
    public static class_7704 combatGroup() {
        class_7704 entries = new class_7704();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    public static void main(String[] args) throws Exception {
        start();
        for (class_1792 item : combatGroup().items) System.out.println("Combat group: " + item.key.value());
    }
}
