/*
 * Computes, once per client tick, a 0..1 threat level from live class_1548 entities near the
 * player's eye position, along with the highest swell and whether any of them is ignited. Each
 * entity yields a distance baseline, a fuse term when ignited and a swell term, and the largest
 * value across all entities is kept rather than a sum. The raw level is then smoothed into
 * displayThreat, which rises faster than it falls. The single instance is written only by tick and
 * read by the vignette renderer through the three getters.
 */
package com.quanoto.client;

import net.minecraft.class_1297;
import net.minecraft.class_1548;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_638;
import net.minecraft.class_746;

public final class CreeperSense_1_16_5_ThreatTracker {

    public static final CreeperSense_1_16_5_ThreatTracker INSTANCE = new CreeperSense_1_16_5_ThreatTracker();

    /** Start threat vignette well before any blast reaches you. */
    public static final double PROXIMITY_RADIUS = 12.0;

    /** Danger zone — stronger alarm inside this range. */
    public static final double DANGER_RADIUS = 8.0;

    /**
     * Raw per-tick maximum clamped to 0..1; displayThreat follows it with smoothing and is what
     * the renderer reads.
     */
    private float threat;
    private float displayThreat;
    /**
     * Largest clamped swell this tick, in 0..1.5, so it can exceed 1.
     */
    private float maxSwell;
    private boolean anyIgnited;

    private CreeperSense_1_16_5_ThreatTracker() {
    }

    public void tick(class_310 mc) {
        class_746 player = mc.field_1724;
        class_638 level = mc.field_1687;

        // With no player or level, or when method_1493 is true, raw values reset at once but
        // displayThreat decays by 18% of its value per tick instead of snapping off.
        if (player == null || level == null || mc.method_1493()) {
            threat = 0.0f;
            maxSwell = 0.0f;
            anyIgnited = false;
            displayThreat = lerp(0.18f, displayThreat, 0.0f);
            return;
        }

        float partialTick = mc.method_1488();
        double px = player.method_23317();
        // method_5751 is added to Y, and every distance below is measured from this point.
        double py = player.method_23318() + player.method_5751();
        double pz = player.method_23321();

        // Cube of half-size 12, so a corner entity can be about 20.8 away; past 12 its proximity
        // clamps to 0.
        class_238 searchBox = new class_238(
                px - PROXIMITY_RADIUS, py - PROXIMITY_RADIUS, pz - PROXIMITY_RADIUS,
                px + PROXIMITY_RADIUS, py + PROXIMITY_RADIUS, pz + PROXIMITY_RADIUS);

        float best = 0.0f;
        float swellPeak = 0.0f;
        boolean ignited = false;

        for (class_1297 entity : level.method_8333(player, searchBox,
                e -> e instanceof class_1548)) {
            class_1548 creeper = (class_1548) entity;
            if (!creeper.method_5805()) {
                continue;
            }

            double dist = Math.sqrt(creeper.method_5649(px, py, pz));
            float swell = class_3532.method_15363(creeper.method_7003(partialTick), 0.0f, 1.5f);
            boolean isIgnited = creeper.method_7000() || creeper.method_7007() > 0;

            if (isIgnited) {
                ignited = true;
            }
            if (swell > swellPeak) {
                swellPeak = swell;
            }

            // Proximity-only baseline — does not depend on ignition or swell.
            float proximity = 1.0f - (float) class_3532.method_15350(dist / PROXIMITY_RADIUS, 0.0, 1.0);
            // Squaring makes the baseline fall off quickly: at dist 4, proximity is 1 - 4/12 =
            // 0.667, squared 0.444, ambient 0.098, and inside the danger radius best becomes 0.098
            // + 0.111 = 0.209.
            proximity *= proximity;
            float ambient = proximity * 0.22f;

            float swellWeight = class_3532.method_15363(swell, 0.0f, 1.0f);

            if (isIgnited) {
                float dangerProx = 1.0f - (float) class_3532.method_15350(dist / DANGER_RADIUS, 0.0, 1.0);
                dangerProx = class_3532.method_15363(dangerProx, 0.0f, 1.0f);

                // Ignited at dist 4 with swell 1: dangerProx 0.5, so fuseThreat = min(1, 0.35 +
                // 0.75) * (0.45 + 0.275) = 0.725; even at dangerProx 0 an ignited creeper gives at
                // least 0.35 * 0.45 = 0.158.
                float fuseThreat = class_3532.method_15363(0.35f + swellWeight * 0.75f, 0.0f, 1.0f)
                        * (0.45f + 0.55f * dangerProx);
                best = Math.max(best, fuseThreat);
            }

            // Close-range presence always visible, ignited or not.
            if (dist < DANGER_RADIUS) {
                best = Math.max(best, ambient + proximity * 0.25f);
            } else {
                best = Math.max(best, ambient);
            }

            // Once swell starts, the ring tightens hard.
            if (swellWeight > 0.05f) {
                // For that same creeper this gives 1 * (0.55 + 0.444 * 0.45) = 0.75, which beats
                // the fuse term, so best ends at 0.75.
                best = Math.max(best, class_3532.method_15363(swellWeight * (0.55f + proximity * 0.45f), 0.0f, 1.0f));
            }
        }

        anyIgnited = ignited;
        maxSwell = swellPeak;
        threat = class_3532.method_15363(best, 0.0f, 1.0f);
        // Closes 42% of the gap per tick when rising but only 14% when falling; from 0 toward 0.5
        // the first tick gives 0.21.
        float amount = threat > displayThreat ? 0.42f : 0.14f;
        displayThreat = lerp(amount, displayThreat, threat);
        // Snaps the tail to exactly zero so the value stops creeping toward zero and the
        // renderer's 0.01 cutoff holds.
        if (displayThreat < 0.01f && threat <= 0.0f) {
            displayThreat = 0.0f;
        }
    }

    private static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public float getDisplayThreat() {
        return displayThreat;
    }

    public float getMaxSwell() {
        return maxSwell;
    }

    public boolean isAnyIgnited() {
        return anyIgnited;
    }
}
