/*
 * Draws a custom crosshair overlay each frame when the HUD mixin calls render with a graphics
 * context and a partial tick. Each call reads CrosshairConfig through AutoConfig and ray-casts
 * from the player's eye out to base reach plus extraDistance. It then draws a 9-pixel cross,
 * optional corner brackets, and below them either a distance readout or an elytra icon. The static
 * isCrosshairEnabled flag is the state it shares with the key handler. drawLBrackets and
 * drawElytraIcon only issue fills at coordinates that render sets up.
 */
package com.taldevo.crosshair.client;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1675;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3966;

public class HudRenderer {

    /**
     * Flipped by the client key handler; while false, render returns before touching the config or
     * the player.
     */
    public static boolean isCrosshairEnabled = true;

    public static void render(class_332 graphics, float tickDelta) {
        if (!isCrosshairEnabled)
            return;

        class_310 client = class_310.method_1551();
        // Returns early when there is no player or the options flag field_1842 is set, so later
        // uses of field_1724 never see null.
        if (client.field_1724 == null || client.field_1690.field_1842) {
            return;
        }

        // Looked up on every frame, so config edits apply at once; AutoConfig.register must have
        // run before the first frame.
        CrosshairConfig config = AutoConfig.getConfigHolder(CrosshairConfig.class).getConfig();
        double baseReach = client.field_1724.method_68878() ? 6.0 : 3.0;
        // Example: base 3.0 with extraDistance 2.0 gives 5.0, and the ray cast below gets 5.0 *
        // 5.0 = 25.0 as its squared range limit.
        double maxDistance = baseReach + config.extraDistance;

        class_243 eyePos = client.field_1724.method_5836(tickDelta);
        class_243 lookVec = client.field_1724.method_5828(tickDelta);
        class_243 endPos = eyePos.method_1031(lookVec.field_1352 * maxDistance, lookVec.field_1351 * maxDistance, lookVec.field_1350 * maxDistance);

        // The player's bounds are stretched along the look vector scaled to maxDistance and then
        // grown by 1.0 per axis, so entities near the whole ray become candidates.
        class_238 searchBox = client.field_1724.method_5829()
                .method_18804(lookVec.method_1021(maxDistance))
                .method_1009(1.0, 1.0, 1.0);

        // Ray-cast for entity check
        class_3966 hitResult = class_1675.method_18075(
                client.field_1724,
                eyePos,
                endPos,
                searchBox,
                entity -> !entity.method_7325() && entity.method_5863(),
                maxDistance * maxDistance);

        int width = graphics.method_51421();
        int height = graphics.method_51443();

        // Position the crosshair center
        int centerX = (width - 15) / 2 + 7;
        // Example: width 427 gives 412 / 2 + 7 = 213, and width 428 gives 413 / 2 = 206, + 7 =
        // 213, so odd and even sizes share a center pixel.
        int centerY = (height - 15) / 2 + 7;

        // Check for Critical Hit
        boolean isCritReady = !client.field_1724.method_24828() && client.field_1724.field_6017 > 0.0 &&
                client.field_1724.method_7261(0.0f) > 0.9f &&
                !client.field_1724.method_5799() && !client.field_1724.method_6101();

        // ORing in 0xFF000000 forces full alpha, so an RGB-only config value such as 0xFF0000
        // becomes opaque 0xFFFF0000 instead of drawing transparent.
        int hitColorOpaque = config.hitColor | 0xFF000000;
        int critColorOpaque = config.critColor | 0xFF000000;

        // The crit color replaces the hit color only when enableCritIndicator is on and
        // isCritReady holds, which needs field_6017 above 0 and method_7261(0.0f) above 0.9, with
        // method_24828, method_5799 and method_6101 all false.
        int activeColor = (config.enableCritIndicator && isCritReady) ? critColorOpaque : hitColorOpaque;
        int textColorOpaque = config.textColor | 0xFF000000;

        // 1. Logic for Vanilla Red Indicator
        int centerColor = -1; // Default to Vanilla White
        // The recolor and the brackets key off client.field_1692 rather than hitResult, so they
        // and the distance text use separate target checks.
        if (client.field_1692 != null &&
                (config.crosshairStyle == CrosshairConfig.CrosshairStyle.RED_VANILLA ||
                        config.crosshairStyle == CrosshairConfig.CrosshairStyle.INDICATOR_AND_RED)) {
            centerColor = activeColor;
        }

        // Draw the Vanilla Cross (Manual drawing for the center part)
        // Horizontal (9px)
        graphics.method_25294(centerX - 4, centerY, centerX + 5, centerY + 1, centerColor);
        // Vertical (9px)
        graphics.method_25294(centerX, centerY - 4, centerX + 1, centerY + 5, centerColor);

        // 2. Logic for Indicator (L-Brackets)
        if (client.field_1692 != null && (config.crosshairStyle == CrosshairConfig.CrosshairStyle.INDICATOR_ONLY ||
                config.crosshairStyle == CrosshairConfig.CrosshairStyle.INDICATOR_AND_RED)) {
            drawLBrackets(graphics, centerX, centerY, activeColor);
        }

        // hasTarget comes from this method's own ray cast, whose reach includes extraDistance.
        boolean hasTarget = hitResult != null && hitResult.method_17782() != null;

        boolean wearingElytra = client.field_1724.method_6118(class_1304.field_6174)
                .method_31574(class_1802.field_8833);

        boolean showElytra = false;
        boolean showText = false;

        // With ALWAYS the icon shows even when there is a target, and with COMBAT_OVERRIDE the
        // text takes over when there is a target and text is enabled. With DISABLED, or without
        // the elytra, only text can appear, so at most one of the two flags ends up true.
        if (wearingElytra && config.elytraMode != CrosshairConfig.ElytraMode.DISABLED) {
            if (config.elytraMode == CrosshairConfig.ElytraMode.ALWAYS) {
                showElytra = true;
            } else if (config.elytraMode == CrosshairConfig.ElytraMode.COMBAT_OVERRIDE) {
                if (hasTarget && config.enableDistanceText) {
                    showText = true;
                } else {
                    showElytra = true;
                }
            }
        } else {
            if (hasTarget && config.enableDistanceText) {
                showText = true;
            }
        }

        if (showText) {
            // showText is only set when hasTarget holds, so hitResult and its entity are non-null
            // here.
            class_1297 targetEntity = hitResult.method_17782();
            double actualDistance = client.field_1724.method_5739(targetEntity);
            // Example: 4.26 becomes "4.3"; String.format uses the default locale, so some locales
            // print a comma instead.
            String distanceText = String.format("%.1f", actualDistance);

            // The push and the pop after drawing keep this translate and scale from affecting
            // later HUD drawing.
            graphics.method_51448().method_22903();
            // Center below the crosshair
            graphics.method_51448().method_46416(centerX, centerY + 24, 0.0f);
            // Because scaling comes after the translate, the 24-pixel offset stays unscaled while
            // the text scales around the new origin.
            graphics.method_51448().method_22905(config.textScale, config.textScale, config.textScale);

            int textWidth = client.field_1772.method_1727(distanceText);
            // Starting at -(textWidth / 2) centers the string on the origin; a width of 20 starts
            // it at x = -10.
            graphics.method_51433(client.field_1772, distanceText, -(textWidth / 2), 0, textColorOpaque, true);
            graphics.method_51448().method_22909();

        } else if (showElytra) {
            graphics.method_51448().method_22903();
            // Sits 22 pixels below center at z 1.0, then elytraScale is applied around that point.
            graphics.method_51448().method_46416(centerX, centerY + 22, 1.0f);
            graphics.method_51448().method_22905(config.elytraScale, config.elytraScale, config.elytraScale);

            drawElytraIcon(graphics, textColorOpaque);

            graphics.method_51448().method_22909();
        }
    }

    /**
     * Fill ends are exclusive, so each corner is a 3-by-2 bar plus a 2-by-3 bar forming an L. For
     * example, the top-left bars cover x cx-4..cx-2 by y cy-4..cy-3 and x cx-4..cx-3 by y
     * cy-4..cy-2. The brackets lie symmetric about the center pixel and do not overlap the cross
     * arms.
     */
    private static void drawLBrackets(class_332 graphics, int centerX, int centerY, int color) {
        // 1. TOP-LEFT
        graphics.method_25294(centerX - 4, centerY - 4, centerX - 1, centerY - 2, color);
        graphics.method_25294(centerX - 4, centerY - 4, centerX - 2, centerY - 1, color);

        // 2. TOP-RIGHT
        graphics.method_25294(centerX + 2, centerY - 4, centerX + 5, centerY - 2, color);
        graphics.method_25294(centerX + 3, centerY - 4, centerX + 5, centerY - 1, color);

        // 3. BOTTOM-LEFT
        graphics.method_25294(centerX - 4, centerY + 3, centerX - 1, centerY + 5, color);
        graphics.method_25294(centerX - 4, centerY + 2, centerX - 2, centerY + 5, color);

        // 4. BOTTOM-RIGHT
        graphics.method_25294(centerX + 2, centerY + 3, centerX + 5, centerY + 5, color);
        graphics.method_25294(centerX + 3, centerY + 2, centerX + 5, centerY + 5, color);
    }

    /**
     * Uses local coordinates, so it must run between the caller's push and pop after the translate
     * and scale. The shape spans x -5..5 and y 0..8, and its right-hand fills mirror the left-hand
     * ones about pixel column 0.
     */
    private static void drawElytraIcon(class_332 graphics, int color) {
        graphics.method_25294(-2, 0, 3, 1, color);
        graphics.method_25294(1, 1, 2, 8, color);

        graphics.method_25294(3, 1, 5, 2, color);
        graphics.method_25294(5, 2, 6, 4, color);
        graphics.method_25294(4, 4, 5, 6, color);
        graphics.method_25294(5, 6, 6, 7, color);
        graphics.method_25294(4, 7, 5, 8, color);
        graphics.method_25294(2, 8, 4, 9, color);

        graphics.method_25294(-1, 1, 0, 8, color);

        graphics.method_25294(-4, 1, -2, 2, color);
        graphics.method_25294(-5, 2, -4, 4, color);
        graphics.method_25294(-4, 4, -3, 6, color);
        graphics.method_25294(-5, 6, -4, 7, color);
        graphics.method_25294(-4, 7, -3, 8, color);
        graphics.method_25294(-3, 8, -1, 9, color);
    }
}
