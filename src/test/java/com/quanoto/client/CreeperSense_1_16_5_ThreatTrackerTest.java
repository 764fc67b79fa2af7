/*
 * Pins the tracker's numbers through Scene, which fires the tick event on a client with a player
 * at the origin and creepers placed along x at eye level. Each case starts with the display at
 * rest, recovers the raw threat from the first tick's smoothed value, and compares it with
 * products of range, swell and ignition weights. Because the tracker is one shared instance, each
 * reading reflects only the most recent tick of the most recent Scene.
 */
package com.quanoto.client;

import static com.quanoto.client.Scene.TRACKER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.function.Consumer;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

class CreeperSense_1_16_5_ThreatTrackerTest {

    /** From rest the first tick shows 42% of the raw threat. */
    private static float rawThreat(Scene scene) {
        scene.tick();
        // Dividing by 0.42 undoes that first step: a raw threat of 0.1 reads as 0.042 on the
        // display and comes back as 0.1 here.
        return TRACKER.getDisplayThreat() / 0.42f;
    }

    @Test
    void presenceByRangeAndLife() {
        Scene near = new Scene();
        near.creeper(6, 0.0f, false);
        // At 6 blocks the expected raw threat is 0.055 + 0.0625 = 0.1175.
        assertEquals(0.25f * 0.22f + 0.25f * 0.25f, rawThreat(near), 1e-4f);
        Scene mid = new Scene();
        mid.creeper(10, 0.0f, false);
        // At 10 blocks only the 0.22 term remains, scaled by 1/36, giving about 0.0061.
        assertEquals(0.22f / 36, rawThreat(mid), 1e-5f);
        // Ignited, so only the search box keeps it out.
        Scene far = new Scene();
        far.creeper(13, 0.0f, true);
        assertEquals(0.0f, rawThreat(far));
        Scene dead = new Scene();
        // Only the alive flag changes, so the creeper is still 2 blocks away and in range.
        dead.creeper(2, 0.0f, false).alive = false;
        assertEquals(0.0f, rawThreat(dead));
    }

    @Test
    void ignitionAndSwellRaiseIt() {
        Scene lit = new Scene();
        lit.creeper(4, 0.5f, true);
        // With swell 0.5 and ignition the expected raw threat is 0.725 squared, about 0.5256.
        assertEquals(0.725f * 0.725f, rawThreat(lit), 1e-4f);
        Scene fuse = new Scene();
        fuse.creeper(4, 0.0f, false).fuseSpeed = 1;
        assertEquals(0.35f * 0.725f, rawThreat(fuse), 1e-4f);
        Scene swelling = new Scene();
        swelling.creeper(4, 0.5f, false);
        // The same swell without ignition is expected to give 0.375.
        assertEquals(0.5f * 0.75f, rawThreat(swelling), 1e-4f);
        // The flag describes the last tick only, whose single creeper is swelling but not ignited.
        assertFalse(TRACKER.isAnyIgnited());
    }

    @Test
    void highestCreeperWinsAndLastTickIsReported() {
        Scene scene = new Scene();
        // Swell 2 clamps to 1.5 and weighs 1.
        scene.creeper(10, 2.0f, false);
        scene.creeper(4, 0.5f, true);
        // Expected 0.55 + 0.0125 = 0.5625: the stronger creeper counts in full and the one 10
        // blocks out adds only its range term.
        assertEquals(0.55f + 0.45f / 36, rawThreat(scene), 1e-4f);
        assertEquals(1.5f, TRACKER.getMaxSwell());
        assertTrue(TRACKER.isAnyIgnited());
        scene.client.field_1687.entities.clear();
        scene.tick();
        assertEquals(0.0f, TRACKER.getMaxSwell());
        assertFalse(TRACKER.isAnyIgnited());
    }

    @Test
    void displayRisesFastFallsSlowlyAndSnapsToZero() {
        Scene scene = new Scene();
        scene.creeper(6, 0.0f, false);
        float raw = rawThreat(scene);
        scene.tick();
        // The second tick closes 42% of the remaining gap: 0.42r + 0.42 × 0.58r = 0.6636r.
        float shown = 0.42f * raw + 0.42f * (raw - 0.42f * raw);
        assertEquals(shown, TRACKER.getDisplayThreat(), 1e-5f);
        scene.client.field_1687.entities.clear();
        scene.tick();
        // With no creepers left, the display is expected to fall to 0.86 of its value per tick.
        assertEquals(shown * 0.86f, TRACKER.getDisplayThreat(), 1e-5f);

        Scene faint = new Scene();
        faint.creeper(10, 0.0f, false);
        assertTrue(rawThreat(faint) > 0);
        faint.client.field_1687.entities.clear();
        faint.tick();
        // The faint display (0.42 × 0.0061 ≈ 0.0026) is expected to drop straight to 0 rather than
        // to 0.86 of itself.
        assertEquals(0.0f, TRACKER.getDisplayThreat());
    }

    @Test
    void noPlayerNoWorldOrPauseResetsAtOnceAndFades() {
        for (Consumer<class_310> halt : Arrays.<Consumer<class_310>>asList(
                c -> c.field_1724 = null, c -> c.field_1687 = null, c -> c.paused = true)) {
            Scene scene = new Scene();
            scene.creeper(4, 0.5f, true);
            scene.tick();
            float shown = TRACKER.getDisplayThreat();
            halt.accept(scene.client);
            scene.tick();
            // In each of these cases the fade factor is 0.82, not the 0.86 used when only the
            // creepers vanish.
            assertEquals(shown * 0.82f, TRACKER.getDisplayThreat(), 1e-5f);
            assertEquals(0.0f, TRACKER.getMaxSwell());
            assertFalse(TRACKER.isAnyIgnited());
        }
    }
}
