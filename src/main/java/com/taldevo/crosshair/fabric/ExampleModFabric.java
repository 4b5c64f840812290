/*
 * Fabric main entry point whose onInitialize only forwards to the shared ExampleMod.init setup.
 */
package com.taldevo.crosshair.fabric;

import com.taldevo.crosshair.ExampleMod;

import net.fabricmc.api.ModInitializer;

public final class ExampleModFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Run our common setup.
        ExampleMod.init();
    }
}
