/*
 * Before each method_5773 call on an entity, checks whether it holds a rose petal stack. If
 * RoseDuelistRapierItem.shouldDespawnPetal approves, it reports the expiry and then calls
 * method_31472. It skips all of this when the world's field_9236 flag is set.
 */
package telrarex.mixin;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import telrarex.item.RoseDuelistRapierItem;

@Mixin(class_1542.class)
public abstract class ItemEntityTickMixin {

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void rose_duelist$expirePetals(CallbackInfo ci) {
        class_1542 self = (class_1542) (Object) this;
        class_1937 world = self.method_37908();
        if (world.field_9236) return;

        class_1799 stack = self.method_6983();
        if (!RoseDuelistRapierItem.isRosePetal(stack)) return;

        if (RoseDuelistRapierItem.shouldDespawnPetal(self)) {
            // The expiry is reported before method_31472 is called, so the callback gets the
            // entity in its current state.
            RoseDuelistRapierItem.onPetalExpired(self);
            self.method_31472();
        }
    }
}
