/*
 * Registers one item at initialization: it builds a registry key from MOD_ID and the path
 * telrarex, creates the item through registerItem with a stack size of 1, and adds a listener that
 * appends the item to the class_7706.field_40202 group's entries. ROSE_DUELIST_RAPIER stays null
 * until onInitialize has run, and the listener reads it only when the event fires.
 */
package telrarex;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import telrarex.item.RoseDuelistRapierItem;

public class RoseDuelistRapier implements ModInitializer {
    /**
     * Used both as the logger name and as the namespace of the item identifier.
     */
    public static final String MOD_ID = "rose-duelist-rapier-hqq6jh6s";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Item references
    public static class_1792 ROSE_DUELIST_RAPIER;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Rose Duelist Rapier Mod!");

        // Register item identifier
        class_2960 itemId = class_2960.method_60655(MOD_ID, "telrarex");

        // Create registry key for the item
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        ROSE_DUELIST_RAPIER = registerItem(
            itemKey,
            RoseDuelistRapierItem::new,
            new class_1792.class_1793()
                .method_63686(itemKey)
                .method_7889(1)
        );

        // Add item to combat group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(ROSE_DUELIST_RAPIER);
        });

        LOGGER.info("Rose Duelist Rapier successfully initialized!");
    }

    /**
     * Applies the key to the settings, builds the item from them through the factory, then
     * registers it under the same key in class_7923.field_41178 and returns what that registry
     * call returns.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
