/*
 * Common Fabric entry point that only logs one line at initialization naming the mod and Minecraft
 * version; its constants and logger are shared with the client classes.
 */
package com.quanoto;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class QuanoTo_1_16_5_Mod implements ModInitializer {

    public static final String MOD_ID = "creeper-sense";
    public static final String MOD_NAME = "Creeper Sense";
    public static final String MC_VERSION = "1.16.5";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("{} loaded for Minecraft {}", MOD_NAME, MC_VERSION);
    }
}
