package com.quanoto.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_1548;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * The stand-in client as the host sets it up: the client entrypoint loaded once for all tests, a
 * player at the origin, an empty world, and the shared tracker ticked back to rest.
 */
final class Scene {

    static {
        new CreeperSense_1_16_5_Client().onInitializeClient();
    }

    static final CreeperSense_1_16_5_ThreatTracker TRACKER = CreeperSense_1_16_5_ThreatTracker.INSTANCE;

    /** 200x120 keeps the band at its 28 minimum, so the centre stays clear of every strip. */
    final class_310 client = new class_310(new class_1041(200, 120));

    Scene() {
        client.field_1724 = new class_746(0, 0, 0);
        client.field_1687 = new class_638();
        while (TRACKER.getDisplayThreat() > 0) {
            tick();
        }
    }

    /** A creeper level with the player's eyes, so its distance is exactly x. */
    class_1548 creeper(double x, float swell, boolean ignited) {
        class_1548 creeper = new class_1548(x, 1.62f, 0, swell, ignited);
        client.field_1687.entities.add(creeper);
        return creeper;
    }

    void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    void hud() {
        HudRenderCallback.EVENT.invoker().onHudRender(new class_4587(), 0.0f);
    }

    int pixel(int x, int y) {
        return client.method_22683().image.getRGB(x, y);
    }
}
