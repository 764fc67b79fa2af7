// Stand-in for Minecraft 1.16.5's client player (class_746): an entity whose eyes are above its feet.
package net.minecraft;

public class class_746 extends class_1297 {

    public class_746(double x, double y, double z) {
        super(x, y, z);
    }

    /** A standing player's eyes are 1.62 blocks above its feet. */
    @Override
    public float method_5751() {
        return 1.62f;
    }
}
