/*
 * Draws a pulsing edge vignette over the HUD from the tracker's smoothed threat, peak swell and
 * ignition flag. Threat, swell and a time-based pulse combine into an intensity that sets strip
 * thickness and alpha, while swell and ignition shift the tint from green toward red. Top and
 * bottom edges are gradient strips, left and right edges are stepped columns from fillSide, then
 * come an optional full-screen flash and four corner squares. Nothing is drawn with no player,
 * when field_1842 is set, when the open screen's method_25421 is true, or when threat is under
 * 0.01.
 */
package com.quanoto.client;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4587;

/**
 * Pulsing dual-tone threat vignette — faint at range, red-hot at point-blank / primed.
 */
public final class CreeperSense_1_16_5_VignetteRenderer extends class_332 {

    public static final CreeperSense_1_16_5_VignetteRenderer INSTANCE = new CreeperSense_1_16_5_VignetteRenderer();

    /**
     * Opaque ARGB endpoints; only their RGB is kept, because every use passes through withAlpha.
     */
    private static final int GREEN_CORE = 0xFF2ECC40;
    private static final int GREEN_DARK = 0xFF0B5C1A;
    private static final int RED_CORE = 0xFFE74C3C;
    private static final int RED_DARK = 0xFF6B0F0F;

    private CreeperSense_1_16_5_VignetteRenderer() {
    }

    public void render(class_4587 matrices, float partialTick) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1690.field_1842) {
            return;
        }
        if (mc.field_1755 != null && mc.field_1755.method_25421()) {
            return;
        }

        float threat = CreeperSense_1_16_5_ThreatTracker.INSTANCE.getDisplayThreat();
        if (threat < 0.01f) {
            return;
        }

        float swell = CreeperSense_1_16_5_ThreatTracker.INSTANCE.getMaxSwell();
        boolean ignited = CreeperSense_1_16_5_ThreatTracker.INSTANCE.isAnyIgnited();

        // The rate grows with threat and swell: threat 0.5 and swell 0 give 0.395 per unit of
        // field_6012, so the beat cycles about every 2.5 units.
        float time = (mc.field_1724.field_6012 + partialTick) * (0.12f + threat * 0.55f + swell * 0.85f);
        // With method_15374 in -1..1 the pulse spans 0.55..1.0, so the vignette dims but never
        // vanishes between beats.
        float pulse = 0.55f + 0.45f * (0.5f + 0.5f * class_3532.method_15374(time * ((float) Math.PI * 2f)));
        if (ignited || swell > 0.2f) {
            float flicker = 0.5f + 0.5f * class_3532.method_15374(time * 7.3f);
            // Moves the pulse 65% of the way toward a faster flicker term while ignited or
            // noticeably swelling.
            pulse = lerp(0.65f, pulse, flicker);
        }

        float intensity = class_3532.method_15363(threat * pulse, 0.0f, 1.0f);
        if (swell > 0.01f) {
            // Swell lifts intensity regardless of the pulse: threat 0.6, pulse 0.8 and swell 0.4
            // give 0.48 + 0.14 = 0.62.
            intensity = class_3532.method_15363(intensity + swell * 0.35f, 0.0f, 1.0f);
        }

        int w = mc.method_22683().method_4486();
        int h = mc.method_22683().method_4502();
        if (w <= 0 || h <= 0) {
            return;
        }

        // Base thickness is a fifth of the shorter side, at least 28; at 427 by 240 that is 48,
        // and intensity 0.62 scales it by 0.891 to 42.
        int baseBand = Math.max(28, Math.min(w, h) / 5);
        int band = (int) (baseBand * (0.55f + 0.55f * intensity));
        // The 0.18 floor keeps some red even at zero swell; swell 0.4 while ignited gives 0.18 +
        // 0.3 + 0.25 = 0.73.
        float redBias = class_3532.method_15363(0.18f + swell * 0.75f + (ignited ? 0.25f : 0.0f), 0.0f, 1.0f);

        int outerColor = withAlpha(lerpColor(GREEN_DARK, RED_DARK, redBias), intensity * 0.78f);
        int midColor = withAlpha(lerpColor(GREEN_CORE, RED_CORE, redBias), intensity * 0.55f);
        // The inner colour has zero alpha, so every strip fades out toward the screen centre while
        // the outer edge reaches at most 78% alpha.
        int innerColor = withAlpha(lerpColor(GREEN_CORE, RED_CORE, redBias), 0.0f);

        // Top and bottom edges
        method_25296(matrices, 0, 0, w, Math.max(1, band / 2), outerColor, midColor);
        method_25296(matrices, 0, band / 2, w, band, midColor, innerColor);
        // Colour arguments are swapped relative to the top strips so the outer colour lands at y =
        // h.
        method_25296(matrices, 0, h - band, w, h - band / 2, innerColor, midColor);
        method_25296(matrices, 0, h - band / 2, w, h, midColor, outerColor);

        // Left and right edges, drawn as up to 16 column bands.
        fillSide(matrices, 0, 0, band, h, outerColor, midColor, innerColor);
        // The side strips span the full height, so they overlap the top and bottom strips near the
        // corners. fillSide blends from x0, so the right edge swaps the colour order.
        fillSide(matrices, w - band, 0, w, h, innerColor, midColor, outerColor);

        // Full-screen warning flash when swell is high — pulses, never sits opaque black.
        if (swell > 0.55f || (ignited && intensity > 0.7f)) {
            // At swell 0.8 the factor is 0.35 * 1.6 = 0.56, clamped to 0.55, then scaled by pulse;
            // the alpha below therefore tops out near 0.19.
            float flash = class_3532.method_15363((swell - 0.45f) * 1.6f, 0.0f, 0.55f) * pulse;
            method_25294(matrices, 0, 0, w, h, withAlpha(lerpColor(GREEN_CORE, RED_CORE, 0.85f), flash * 0.35f));
        }

        // Corners (subtle shimmer)
        int size = Math.max(18, band / 2);
        // Corner alpha shimmers between 0.25 and 0.45 of intensity at its own frequency.
        float cornerAlpha = intensity * (0.25f + 0.2f * (0.5f + 0.5f * class_3532.method_15374(time * 3.1f)));
        int c1 = withAlpha(lerpColor(GREEN_CORE, RED_CORE, redBias), cornerAlpha);
        // Reversed endpoints give the second corner pair the opposite tint from the first.
        int c2 = withAlpha(lerpColor(RED_CORE, GREEN_CORE, redBias), cornerAlpha * 0.85f);
        // c1 goes top-left and bottom-right, c2 the other two corners.
        method_25294(matrices, 0, 0, size, size, c1);
        method_25294(matrices, w - size, 0, w, size, c2);
        method_25294(matrices, 0, h - size, size, h, c2);
        method_25294(matrices, w - size, h - size, w, h, c1);
    }

    /**
     * Splits the rectangle into at most 16 equal columns of flat colour; each column's centre
     * fraction fromEdge blends outer to mid over the first half, steepened by 1.4, then mid to
     * inner. With 16 steps, column 3 sits at 0.219 (t 0.306 toward mid) and column 10 at 0.656 (t
     * 0.313 toward inner).
     */
    private void fillSide(class_4587 matrices, int x0, int y0, int x1, int y1, int outer, int mid, int inner) {
        int width = Math.max(1, x1 - x0);
        // Capping by width keeps columns at least one pixel wide when the band is narrow.
        int steps = Math.min(16, width);
        for (int i = 0; i < steps; i++) {
            float fromEdge = (i + 0.5f) / steps;
            int color = lerpArgb(outer, mid, class_3532.method_15363(fromEdge * 1.4f, 0.0f, 1.0f));
            if (fromEdge > 0.5f) {
                color = lerpArgb(mid, inner, class_3532.method_15363((fromEdge - 0.5f) * 2.0f, 0.0f, 1.0f));
            }
            // Integer division spreads leftover pixels across the columns, and the check below
            // skips any column that comes out empty.
            int colX0 = x0 + (width * i) / steps;
            int colX1 = x0 + (width * (i + 1)) / steps;
            if (colX1 > colX0) {
                method_25294(matrices, colX0, y0, colX1, y1, color);
            }
        }
    }

    private static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /**
     * Blends RGB only and forces alpha to 0xFF; callers set the real alpha afterwards with
     * withAlpha.
     */
    private static int lerpColor(int a, int b, float t) {
        t = class_3532.method_15363(t, 0.0f, 1.0f);
        int ar = (a >> 16) & 0xFF;
        int ag = (a >> 8) & 0xFF;
        int ab = a & 0xFF;
        int br = (b >> 16) & 0xFF;
        int bg = (b >> 8) & 0xFF;
        int bb = b & 0xFF;
        return 0xFF000000
                | ((int) (ar + (br - ar) * t) << 16)
                | ((int) (ag + (bg - ag) * t) << 8)
                | (int) (ab + (bb - ab) * t);
    }

    /**
     * Blends all four channels, which is needed because outer, mid and inner carry different
     * alphas, including zero for inner.
     */
    private static int lerpArgb(int a, int b, float t) {
        t = class_3532.method_15363(t, 0.0f, 1.0f);
        int aa = (a >>> 24) & 0xFF;
        int ar = (a >> 16) & 0xFF;
        int ag = (a >> 8) & 0xFF;
        int ab = a & 0xFF;
        int ba = (b >>> 24) & 0xFF;
        int br = (b >> 16) & 0xFF;
        int bg = (b >> 8) & 0xFF;
        int bb = b & 0xFF;
        return ((int) (aa + (ba - aa) * t) << 24)
                | ((int) (ar + (br - ar) * t) << 16)
                | ((int) (ag + (bg - ag) * t) << 8)
                | (int) (ab + (bb - ab) * t);
    }

    /**
     * Truncates alpha * 255 and clamps it to 0..255, so 0.55 gives 140 and values above 1
     * saturate.
     */
    private static int withAlpha(int rgb, float alpha) {
        int a = class_3532.method_15340((int) (alpha * 255.0f), 0, 255);
        return (a << 24) | (rgb & 0x00FFFFFF);
    }
}
