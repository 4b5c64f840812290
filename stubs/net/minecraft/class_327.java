// Stand-in for Minecraft's TextRenderer, over Java 2D.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    public final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 9);

    /**
     * Measures with AWT, not Minecraft's font.
     */
    public int method_1727(String text) { return (int) Math.ceil(font.getStringBounds(text, new FontRenderContext(null, false, false)).getWidth()); }
}
