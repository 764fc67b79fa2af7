// Stand-in for the host's part of a run (Fabric Loader and the Minecraft client): loads the mod's
// entrypoints from fabric.mod.json, ticks a client with the creepers given as x,y,z,swell,ignited,
// draws the HUD once and saves the window as a PNG.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanoto.client.CreeperSense_1_16_5_ThreatTracker;
import java.awt.Color;
import java.awt.Graphics2D;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_1548;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

public final class StandInHost {

    public static void main(String[] args) throws Exception {
        // The game's log4j setup shows INFO; log4j's own default shows only errors.
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(
                StandInHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }

        class_310 client = new class_310(new class_1041(640, 360));
        client.field_1724 = new class_746(0, 0, 0);
        client.field_1687 = new class_638();
        for (String arg : args) {
            String[] v = arg.split(",");
            client.field_1687.entities.add(new class_1548(Double.parseDouble(v[0]), Double.parseDouble(v[1]),
                    Double.parseDouble(v[2]), Float.parseFloat(v[3]), Boolean.parseBoolean(v[4])));
        }
        for (int tick = 0; tick < 20; tick++) {
            client.field_1724.field_6012++;
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
        CreeperSense_1_16_5_ThreatTracker tracker = CreeperSense_1_16_5_ThreatTracker.INSTANCE;
        System.out.printf("display threat %.3f, max swell %.3f, ignited %b%n",
                tracker.getDisplayThreat(), tracker.getMaxSwell(), tracker.isAnyIgnited());

        // A grey frame stands where the game would have drawn the world under the HUD.
        Graphics2D graphics = client.method_22683().image.createGraphics();
        graphics.setColor(Color.GRAY);
        graphics.fillRect(0, 0, 640, 360);
        graphics.dispose();
        HudRenderCallback.EVENT.invoker().onHudRender(new class_4587(), client.method_1488());
        File png = new File("target/creeper-sense-hud.png");
        ImageIO.write(client.method_22683().image, "png", png);
        System.out.println("HUD written to " + png.getPath());
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
