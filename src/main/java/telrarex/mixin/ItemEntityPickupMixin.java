/*
 * After the injected method_5694 runs for a player, checks whether this entity's stack is a
 * class_1802.field_8880 item named "Rose Petal". If so, it removes one matching petal from the
 * player's inventory, resets that player's dash cooldown, reports the pickup to
 * RoseDuelistRapierItem by the player's method_5667 value, and plays a sound at the player's
 * position. Nothing happens when the world's field_9236 flag is set.
 */
package telrarex.mixin;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import telrarex.item.RoseDuelistRapierItem;

@Mixin(class_1542.class)
public abstract class ItemEntityPickupMixin {

    /**
     * Injected at TAIL, so this runs only after the target method has finished its own handling of
     * the stack.
     */
    @Inject(method = "method_5694", at = @At("TAIL"))
    private void rose_duelist$resetDashOnPetalPickup(class_1657 player, CallbackInfo ci) {
        class_1937 world = player.method_37908();
        if (world.field_9236) return;

        class_1542 self = (class_1542)(Object)this;
        if (!self.method_31481()) return; // not picked up
        class_1799 stack = self.method_6983();
        if (stack.method_7960() || !stack.method_31574(class_1802.field_8880)) return;

        class_2561 customName = stack.method_7964();
        if (customName == null || !"Rose Petal".equals(customName.getString())) return;

        // Find the rose petal stack in inventory
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            // Slots are scanned from index 0 upward, and only the first slot holding a field_8880
            // stack named "Rose Petal" is used; if no slot matches, nothing is consumed or reset.
            class_1799 invStack = player.method_31548().method_5438(i);
            if (!invStack.method_7960() && invStack.method_31574(class_1802.field_8880)) {
                class_2561 invCustomName = invStack.method_7964();
                if (invCustomName != null && "Rose Petal".equals(invCustomName.getString())) {
                    // Consume the petal and reset the dash cooldown
                    invStack.method_7934(1);
                    RoseDuelistRapierItem.resetDashCooldown(player.method_5667());
                    RoseDuelistRapierItem.onPetalPickedUp(player.method_5667());

                    // Play pickup sound
                    class_2338 pos = player.method_24515();
                    world.method_8396(null, pos, class_3417.field_14627,
                        class_3419.field_15248, 0.6f, 1.1f);
                    // Returning here limits each pickup to one consumed petal and one reset.
                    return;
                }
            }
        }
    }
}
