package com.taldevo.crosshair;

public final class ExampleMod {
    /**
     * This id also names the config file, config/cementrycrosshair.json.
     */
    public static final String MOD_ID = "cementrycrosshair";

    public static void init() {
        // Common setup: this mod's features are all client-side.
    }
}
