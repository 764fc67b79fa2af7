// Stand-in for Minecraft 1.16.5's math helper (class_3532): the clamps and the sine the mod calls.
package net.minecraft;

public final class class_3532 {

    private class_3532() {
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double method_15350(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int method_15340(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }
}
