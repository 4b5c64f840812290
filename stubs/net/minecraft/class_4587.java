// Stand-in for Minecraft's MatrixStack, over Java 2D.
package net.minecraft;

import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;

public class class_4587 extends ArrayDeque<AffineTransform> {
    public class_4587() { push(new AffineTransform()); }
    public void method_22903() { push(new AffineTransform(peek())); }
    public void method_22909() { pop(); }
    /**
     * Drops z, which Minecraft's MatrixStack applies.
     */
    public void method_46416(float x, float y, float z) { peek().translate(x, y); }
    public void method_22905(float x, float y, float z) { peek().scale(x, y); }
}
