/*
 * Gives ModMenu a factory that builds AutoConfig's CrosshairConfig screen with the given parent,
 * so closing it returns there. AutoConfig registration must precede its use.
 */
package com.taldevo.crosshair.fabric.client;

import com.taldevo.crosshair.client.CrosshairConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(CrosshairConfig.class, parent).get();
    }
}
