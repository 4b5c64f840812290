/*
 * Holds the mod's settings and their defaults; the @Config name picks the JSON file, and Gson
 * builds the object through its implicit no-argument constructor, so a field missing from that
 * file keeps the default set here.
 */
package com.taldevo.crosshair.client;

import com.taldevo.crosshair.ExampleMod;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = ExampleMod.MOD_ID)
public class CrosshairConfig implements ConfigData {
    public int extraDistance = 2;
    /**
     * Colours carry no alpha byte.
     */
    public int hitColor = 0xFF0000;
    public int critColor = 0xFFAA00;
    public int textColor = 0xFFFFFF;
    public boolean enableCritIndicator = true;
    public boolean enableDistanceText = true;
    public CrosshairStyle crosshairStyle = CrosshairStyle.INDICATOR_AND_RED;
    public ElytraMode elytraMode = ElytraMode.COMBAT_OVERRIDE;
    public float textScale = 1.0f;
    public float elytraScale = 1.0f;

    public enum CrosshairStyle { RED_VANILLA, INDICATOR_ONLY, INDICATOR_AND_RED }

    public enum ElytraMode { DISABLED, ALWAYS, COMBAT_OVERRIDE }
}
