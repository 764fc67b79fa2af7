// Stand-in for Minecraft 1.16.5's entity (class_1297): a position, an age in ticks and whether it
// is alive; no movement or physics.
package net.minecraft;

public class class_1297 {

    public int field_6012;
    public boolean alive = true;
    private final double x;
    private final double y;
    private final double z;

    public class_1297(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /** Eyes at the feet, unless a kind of entity says otherwise. */
    public float method_5751() {
        return 0.0f;
    }

    public boolean method_5805() {
        return alive;
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
