/*
 * Checks the pixels the HUD event leaves in Scene's 200x120 window after one tick with a creeper 2
 * blocks away. The drawn helper builds that scene, applies one change, then renders, so tests can
 * vary swell, ignition or client state.
 */
package com.quanoto.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.function.Consumer;
import net.minecraft.class_437;
import org.junit.jupiter.api.Test;

class CreeperSense_1_16_5_VignetteRendererTest {

    private static Scene drawn(float swell, boolean ignited, Consumer<Scene> before) {
        Scene scene = new Scene();
        scene.creeper(2, swell, ignited);
        scene.tick();
        before.accept(scene);
        scene.hud();
        return scene;
    }

    @Test
    void everyEdgeDarkensTowardTheBorderInGreenAndTheCentreIsUntouched() {
        Scene scene = drawn(0.0f, false, s -> { });
        // Each row pairs a border pixel with one 12 pixels inward on the same edge, and the border
        // pixel's alpha byte (>>> 24) must be the higher of the two.
        int[][] borderAndInside = {{0, 60, 12, 60}, {199, 60, 187, 60}, {100, 0, 100, 12}, {100, 119, 100, 107}};
        for (int[] p : borderAndInside) {
            assertTrue(scene.pixel(p[0], p[1]) >>> 24 > scene.pixel(p[2], p[3]) >>> 24, Arrays.toString(p));
        }
        int edge = scene.pixel(0, 60);
        // The green byte (bits 8 to 15) must exceed the red byte (bits 16 to 23).
        assertTrue((edge >> 8 & 0xFF) > (edge >> 16 & 0xFF));
        // The image starts fully transparent, so 0 means nothing was painted at the centre.
        assertEquals(0, scene.pixel(100, 60));
    }

    @Test
    void swellAndIgnitionTurnItRedAndHighSwellFlashes() {
        Scene scene = drawn(1.0f, true, s -> { });
        int edge = scene.pixel(0, 60);
        assertTrue((edge >> 16 & 0xFF) > (edge >> 8 & 0xFF));
        // At full swell with ignition the centre is expected to be painted too.
        assertTrue(scene.pixel(100, 60) != 0);
    }

    @Test
    void nothingIsDrawnBelowCutoffHiddenPausedOrWithoutPlayer() {
        Scene faint = new Scene();
        // Swell 0.04 would show, but the raw threat stays under 0.024, so the display under 0.01.
        faint.creeper(10, 0.04f, false);
        faint.tick();
        faint.hud();
        assertEquals(0, faint.pixel(0, 60));
        // The three cases hide the HUD through the option flag, open a screen that pauses the
        // game, or remove the player.
        for (Consumer<Scene> quiet : Arrays.<Consumer<Scene>>asList(s -> s.client.field_1690.field_1842 = true,
                s -> s.client.field_1755 = new class_437(true), s -> s.client.field_1724 = null)) {
            assertEquals(0, drawn(1.0f, true, quiet).pixel(0, 60));
        }
    }
}
