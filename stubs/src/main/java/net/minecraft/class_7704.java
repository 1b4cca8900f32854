package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ItemGroup.Entries: the items a group shows. */
public class class_7704 {
    public final List<class_1792> items = new ArrayList<>();

    public void method_45421(class_1792 item) {
        // Duplicates are kept here; Minecraft throws on the same stack twice.
        items.add(item);
    }
}
