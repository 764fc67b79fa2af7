package com.quanoto.client;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CreeperSense_1_16_5_ClientTest {

    /** Scene loads the client entrypoint, so both events reach the mod only through it. */
    @Test
    void tickRaisesThreatAndHudPaintsTheEdge() {
        Scene scene = new Scene();
        scene.creeper(2, 0.0f, false);
        scene.tick();
        assertTrue(Scene.TRACKER.getDisplayThreat() > 0);
        scene.hud();
        assertNotEquals(0, scene.pixel(0, 60));
    }
}
