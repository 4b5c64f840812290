// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
    public static class_3966 method_18075(class_1297 shooter, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxSquaredDistance) {
        class_243 step = end.minus(start).method_1021(0.001);
        // Samples points, where Minecraft intersects boxes exactly and picks the nearest.
        for (int i = 0; i <= 1000 && i * i * step.lengthSquared() <= maxSquaredDistance; i++) {
            class_243 at = start.method_1031(i * step.field_1352, i * step.field_1351, i * step.field_1350);
            for (class_1297 entity : class_310.method_1551().entities) {
                if (entity != shooter && box.contains(at) && entity.method_5829().contains(at) && predicate.test(entity)) return new class_3966(entity);
            }
        }
        return null;
    }
}
