/*
 * Loads the mod once through Start and checks the HUD frames it renders from argument strings: the
 * centre pixel, the bracket pixel at (-4, -4) and, through shows, every pixel of the text rows
 * below. The config object and HudRenderer.isCrosshairEnabled are static and shared, so reset()
 * restores them before each test, and the one test that sets field_1842 clears it itself.
 */
package com.taldevo.crosshair;

import static org.junit.jupiter.api.Assertions.*;

import com.taldevo.crosshair.client.*;
import com.taldevo.crosshair.client.CrosshairConfig.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.awt.image.BufferedImage;
import java.nio.file.*;
import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.loader.Start;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class CrosshairTest {
    static final int GREEN = 0xFF00FF00, WHITE = -1, BLACK = 0xFF000000;
    static final Path FILE = Path.of("config/cementrycrosshair.json");
    static final class_310 client = class_310.method_1551();
    static CrosshairConfig config;

    // Starts the mod as fabric.mod.json says, with a config file that holds a hit colour without alpha.
    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(FILE.getParent());
        // Written before load so the serializer reads it rather than writing defaults; 65280 is
        // 0x00FF00 with a zero alpha byte, yet the tests expect opaque GREEN.
        Files.writeString(FILE, "{\"hitColor\": 65280}");
        Start.load();
        // Needs load first, since getConfigHolder throws for a class not yet registered.
        config = AutoConfig.getConfigHolder(CrosshairConfig.class).getConfig();
    }

    @BeforeEach
    void reset() {
        HudRenderer.isCrosshairEnabled = config.enableDistanceText = config.enableCritIndicator = true;
        config.crosshairStyle = CrosshairStyle.INDICATOR_AND_RED;
        config.elytraMode = ElytraMode.COMBAT_OVERRIDE;
    }

    static int at(BufferedImage frame, int dx, int dy) { return frame.getRGB(159 + dx, 119 + dy); }

    // A run's frame has this cross colour, bracket colour and, below, only this text.
    static void shows(int cross, int bracket, String text, String... args) {
        BufferedImage frame = Start.frame(args), expected = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        assertEquals(cross, at(frame, 0, 0));
        assertEquals(bracket, at(frame, -4, -4));
        // Centres the expected text on x 159 at y 143; a text 12 pixels wide starts at 153.
        new class_332(expected).method_51433(client.field_1772, text, 159 - client.field_1772.method_1727(text) / 2, 143, WHITE, true);
        // With empty text every compared row must stay black, so any stray drawing below row 140
        // fails.
        for (int y = 141; y < 240; y++) for (int x = 0; x < 320; x++) assertEquals(expected.getRGB(x, y), frame.getRGB(x, y));
    }

    @Test
    void eachKeyPressFlipsTheCrosshair() {
        shows(BLACK, BLACK, "", "presses=1", "entity=2.5");
        assertEquals("Custom Crosshair: OFF", client.field_1724.actionBar.text());
        // Turned on by hand so that two presses in one tick must flip it off and back on, leaving
        // ON as the last message.
        HudRenderer.isCrosshairEnabled = true;
        shows(WHITE, BLACK, "", "presses=2");
        assertEquals("Custom Crosshair: ON", client.field_1724.actionBar.text());
    }

    @Test
    void modMenuScreenSavesTheConfigAndGoesBackToItsParent() throws Exception {
        class_437 parent = new class_437("parent");
        ((ModMenuApi) Start.entrypoints("modmenu").get(0)).getModConfigScreenFactory().create(parent).method_25419();
        assertSame(parent, client.field_1755);
        // The file held only hitColor before, so this field shows the save wrote the whole config,
        // with pretty printing's space after the colon.
        assertTrue(Files.readString(FILE).contains("\"extraDistance\": 2"));
    }

    @Test
    void startedModDrawsEachStyleInTheFileColour() {
        shows(GREEN, GREEN, "2.5", "entity=2.5");
        config.crosshairStyle = CrosshairStyle.RED_VANILLA;
        shows(GREEN, BLACK, "2.5", "entity=2.5");
        config.crosshairStyle = CrosshairStyle.INDICATOR_ONLY;
        shows(WHITE, GREEN, "2.5", "entity=2.5");
    }

    @Test
    void critColourOnlyWhenCritReadyAndEnabled() {
        // falling sets field_6017 to 1.5, so method_24828 is false.
        shows(0xFFFFAA00, 0xFFFFAA00, "2.0", "falling", "entity=2");
        config.enableCritIndicator = false;
        shows(GREEN, GREEN, "2.0", "falling", "entity=2");
    }

    @Test
    void reachIsThreeOrSixInCreativePlusExtraDistance() {
        // Entity boxes reach 0.3 nearer than their position, so at 5.2 the near face at 4.9 is
        // within 3 + extraDistance 2 = 5 and at 5.4 it is not; the 3-block target misses both, so
        // the cross stays white.
        shows(WHITE, BLACK, "5.2", "entity=5.2");
        shows(WHITE, BLACK, "", "entity=5.4");
        shows(WHITE, BLACK, "8.2", "creative", "entity=8.2");
    }

    @Test
    void elytraModesAndDisabledDistanceText() {
        // With no target the pixel 22 below centre is white; it lies on row 141, so the shows
        // calls with a target check it is gone.
        assertEquals(WHITE, at(Start.frame("elytra"), 0, 22));
        shows(GREEN, GREEN, "2.5", "elytra", "entity=2.5");
        config.elytraMode = ElytraMode.DISABLED;
        shows(GREEN, GREEN, "2.5", "elytra", "entity=2.5");
        config.elytraMode = ElytraMode.ALWAYS;
        assertEquals(WHITE, at(Start.frame("elytra", "entity=2.5"), 0, 22));
        config.elytraMode = ElytraMode.COMBAT_OVERRIDE;
        config.enableDistanceText = false;
        assertEquals(WHITE, at(Start.frame("elytra", "entity=2.5"), 0, 22));
        shows(GREEN, GREEN, "", "entity=2.5");
    }

    @Test
    void nothingWithTheHudHiddenOrWithoutAPlayer() {
        client.field_1690.field_1842 = true;
        shows(BLACK, BLACK, "", "entity=2.5");
        client.field_1690.field_1842 = false;
        shows(BLACK, BLACK, "", "noplayer", "entity=2.5");
        Start.frame("noplayer", "presses=1");
        assertFalse(HudRenderer.isCrosshairEnabled);
    }
}
