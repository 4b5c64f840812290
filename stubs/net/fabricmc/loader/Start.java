// Stand-in for Fabric Loader starting the game with this mod: see the README.
package net.fabricmc.loader;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.awt.image.BufferedImage;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import javax.imageio.ImageIO;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;

public final class Start {
    private static final JsonObject MOD = json("fabric.mod.json");

    public static void main(String[] args) throws Exception {
        load();
        String out = "frame.png";
        for (String arg : args) if (arg.startsWith("out=")) out = arg.substring(4);
        ImageIO.write(frame(args), "png", new File(out));
        class_310 client = class_310.method_1551();
        client.field_1755 = ((ModMenuApi) entrypoints("modmenu").get(0)).getModConfigScreenFactory().create(new class_437("Mod Menu"));
        System.out.println("Frame written to " + out + "\nOpened: " + client.field_1755);
        client.field_1755.method_25419();
        System.out.println("After closing: " + client.field_1755);
    }

    // Applies each @Inject at TAIL of class_329.method_1736 in the listed mixins, then runs main and client.
    public static void load() throws Exception {
        // Only strings work; Fabric also accepts objects with a config and environment.
        for (JsonElement config : MOD.getAsJsonArray("mixins")) {
            JsonObject mixins = json(config.getAsString());
            // Only the client list is read; Mixin also applies the mixins list.
            for (JsonElement name : mixins.getAsJsonArray("client")) {
                Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
                for (Method handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Only injectors at TAIL of method_1736 are kept, judged by their first method
                    // and at entries; Mixin applies every injector.
                    if (inject == null || !inject.method()[0].startsWith("method_1736(") || !inject.at()[0].value().equals("TAIL")) continue;
                    handler.setAccessible(true);
                    class_329.TAIL.put(handler, mixin.getConstructor().newInstance());
                }
            }
        }
        for (Object main : entrypoints("main")) ((ModInitializer) main).onInitialize();
        for (Object client : entrypoints("client")) ((ClientModInitializer) client).onInitializeClient();
    }

    public static List<Object> entrypoints(String key) throws Exception {
        List<Object> created = new ArrayList<>();
        // Only plain class names with a public no-argument constructor work; Fabric also takes
        // field or method references and objects with an adapter.
        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray(key)) created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        return created;
    }

    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    // Runs one client tick and renders one HUD frame in the world that the arguments set up.
    public static BufferedImage frame(String... args) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724 = new class_746();
        client.entities.clear();
        for (String arg : args) {
            String[] parts = arg.split("=");
            switch (parts[0]) {
                case "entity" -> client.entities.add(new class_1297(new class_243(0, 0, Double.parseDouble(parts[1]))));
                case "elytra" -> player.chest = new class_1799(class_1802.field_8833);
                case "falling" -> player.field_6017 = 1.5;
                case "creative" -> player.creative = true;
                case "noplayer" -> client.field_1724 = null;
                case "presses" -> class_304.press(79, Integer.parseInt(parts[1]));
            }
        }
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
        // The game targets the nearest entity on the crosshair within 3 blocks.
        class_243 eye = player.method_5836(1.0f);
        class_3966 target = class_1675.method_18075(player, eye, eye.method_1031(0, 0, 3), player.method_5829().method_1009(1, 1, 4), class_1297::method_5863, 9);
        client.field_1692 = target == null ? null : target.method_17782();
        BufferedImage frame = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        new class_329().method_1736(new class_332(frame), ignoreFreeze -> 1.0f);
        return frame;
    }
}
