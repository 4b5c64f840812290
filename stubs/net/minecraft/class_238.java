// Stand-in for Minecraft's Box.
package net.minecraft;

public class class_238 {
    private final class_243 min, max;

    /**
     * Corners stay unsorted, unlike Minecraft's Box.
     */
    public class_238(class_243 min, class_243 max) { this.min = min; this.max = max; }
    public class_238 method_1009(double x, double y, double z) { return new class_238(min.method_1031(-x, -y, -z), max.method_1031(x, y, z)); }

    public class_238 method_18804(class_243 v) {
        return new class_238(min.method_1031(Math.min(v.field_1352, 0), Math.min(v.field_1351, 0), Math.min(v.field_1350, 0)),
                max.method_1031(Math.max(v.field_1352, 0), Math.max(v.field_1351, 0), Math.max(v.field_1350, 0)));
    }

    /**
     * Includes the max faces, which Minecraft's Box excludes.
     */
    public boolean contains(class_243 p) {
        return min.field_1352 <= p.field_1352 && p.field_1352 <= max.field_1352 && min.field_1351 <= p.field_1351
                && p.field_1351 <= max.field_1351 && min.field_1350 <= p.field_1350 && p.field_1350 <= max.field_1350;
    }
}
