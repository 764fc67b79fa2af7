// Stand-in for Fabric API's HudRenderCallback: the event the host fires each frame it draws the HUD.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;

@FunctionalInterface
public interface HudRenderCallback {

    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (matrices, partialTick) -> {
        for (HudRenderCallback listener : listeners) {
            listener.onHudRender(matrices, partialTick);
        }
    });

    void onHudRender(class_4587 matrices, float partialTick);
}
