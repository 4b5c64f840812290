// Stand-in for Minecraft's Entity: 0.6 by 1.8 blocks, looking along +z.
package net.minecraft;

public class class_1297 {
    public final class_243 pos;
    public double field_6017;

    /**
     * Takes only a position; Minecraft's Entity takes an entity type and a world.
     */
    public class_1297(class_243 pos) { this.pos = pos; }

    public class_238 method_5829() { return new class_238(pos.method_1031(-0.3, 0, -0.3), pos.method_1031(0.3, 1.8, 0.3)); }
    public class_243 method_5836(float tickDelta) { return pos.method_1031(0, 1.62, 0); }
    public class_243 method_5828(float tickDelta) { return new class_243(0, 0, 1); }
    public boolean method_7325() { return false; }
    public boolean method_5863() { return true; }
    public boolean method_24828() { return field_6017 == 0; }
    public boolean method_5799() { return false; }
    public float method_5739(class_1297 e) { return (float) Math.sqrt(e.pos.minus(pos).lengthSquared()); }
}
