/*
 * Client-only entry point that registers nothing and only logs one line through the main class's
 * shared logger.
 */
package telrarex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side initialization for Rose Duelist Rapier.
 */
@Environment(EnvType.CLIENT)
public class RoseDuelistRapierClient implements ClientModInitializer {
    
    @Override
    public void onInitializeClient() {
        RoseDuelistRapier.LOGGER.info("Rose Duelist Rapier Client initialized!");
    }
}
