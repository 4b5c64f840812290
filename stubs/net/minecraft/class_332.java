// Stand-in for Minecraft's DrawContext, over Java 2D.
package net.minecraft;

import java.awt.*;
import java.awt.image.BufferedImage;

public class class_332 {
    private final BufferedImage image;
    private final Graphics2D g;
    private final class_4587 matrices = new class_4587();

    public class_332(BufferedImage image) { this.image = image; g = image.createGraphics(); }
    public int method_51421() { return image.getWidth(); }
    public int method_51443() { return image.getHeight(); }
    public class_4587 method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        g.setTransform(matrices.peek());
        g.setColor(new Color(color, true));
        // Reversed corners give a negative size and draw nothing; Minecraft's fill swaps them.
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    // The stand-in draws no shadow.
    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        g.setTransform(matrices.peek());
        g.setColor(new Color(color, true));
        g.setFont(renderer.font);
        g.drawString(text, x, y + g.getFontMetrics().getAscent());
    }
}
