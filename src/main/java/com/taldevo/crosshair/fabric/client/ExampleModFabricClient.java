/*
 * Client setup that registers CrosshairConfig with AutoConfig using Gson serialization and adds a
 * toggle key binding. At the end of every client tick it flips HudRenderer.isCrosshairEnabled once
 * per queued press. Config registration comes first because the renderer and the ModMenu screen
 * both look the config up through AutoConfig.
 */
package com.taldevo.crosshair.fabric.client;

import com.taldevo.crosshair.client.CrosshairConfig;
import com.taldevo.crosshair.client.HudRenderer;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class ExampleModFabricClient implements ClientModInitializer {

    private static class_304 toggleKey;

    @Override
    public void onInitializeClient() {
        AutoConfig.register(CrosshairConfig.class, GsonConfigSerializer::new);

        // Register the keybinding (Default: O)
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.cementrycrosshair.toggle",
                class_3675.class_307.field_1668,
                79,
                "category.cementrycrosshair.main"));

        // Register tick event to check for key presses
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every press queued since the last tick, so two presses in one tick
            // toggle twice and leave the state unchanged.
            while (toggleKey.method_1436()) {
                HudRenderer.isCrosshairEnabled = !HudRenderer.isCrosshairEnabled;

                // Send a message to the player
                if (client.field_1724 != null) {
                    // The toggle still happens with no player present; only this message is
                    // skipped.
                    class_2561 message = class_2561
                            .method_43470("Custom Crosshair: " + (HudRenderer.isCrosshairEnabled ? "ON" : "OFF"));
                    client.field_1724.method_7353(message, true); // true = action bar
                }
            }
        });
    }
}
