// Stand-in for Minecraft 1.16.5's client (class_310): the running game's player, world, options,
// open screen, pause state and window, set by the host; no game loop of its own.
package net.minecraft;

public class class_310 {

    private static class_310 running;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public boolean paused;
    public float partialTick;
    private final class_1041 window;

    /** Like the game's, a new client becomes the running one. */
    public class_310(class_1041 window) {
        this.window = window;
        running = this;
    }

    public static class_310 method_1551() {
        return running;
    }

    public boolean method_1493() {
        return paused;
    }

    public float method_1488() {
        return partialTick;
    }

    public class_1041 method_22683() {
        return window;
    }
}
