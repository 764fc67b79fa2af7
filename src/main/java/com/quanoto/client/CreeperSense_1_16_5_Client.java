/*
 * Client entry point that wires the two singletons into Fabric events. The threat tracker is
 * recomputed at the end of each client tick, and the vignette renderer draws on each HUD render
 * callback from whatever values the tracker last stored.
 */
package com.quanoto.client;

import com.quanoto.QuanoTo_1_16_5_Mod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class CreeperSense_1_16_5_Client implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(CreeperSense_1_16_5_ThreatTracker.INSTANCE::tick);
        HudRenderCallback.EVENT.register(CreeperSense_1_16_5_VignetteRenderer.INSTANCE::render);

        QuanoTo_1_16_5_Mod.LOGGER.info("{} client ready \u2014 Minecraft {}",
                QuanoTo_1_16_5_Mod.MOD_NAME,
                QuanoTo_1_16_5_Mod.MC_VERSION);
    }
}
