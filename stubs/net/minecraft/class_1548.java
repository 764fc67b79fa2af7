// Stand-in for Minecraft 1.16.5's creeper (class_1548): an entity with a swell, an ignited flag and a
// fuse speed set by the host; no AI that swells or explodes it.
package net.minecraft;

public class class_1548 extends class_1297 {

    public float swell;
    public boolean ignited;
    /** Above 0 while the fuse burns. */
    public int fuseSpeed;

    public class_1548(double x, double y, double z, float swell, boolean ignited) {
        super(x, y, z);
        this.swell = swell;
        this.ignited = ignited;
    }

    public float method_7003(float partialTick) {
        return swell;
    }

    public boolean method_7000() {
        return ignited;
    }

    public int method_7007() {
        return fuseSpeed;
    }
}
