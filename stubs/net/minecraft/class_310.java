// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.*;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public class_1297 field_1692;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    /**
     * Minecraft keeps entities in the world, not here.
     */
    public final List<class_1297> entities = new ArrayList<>();

    public static class_310 method_1551() { return INSTANCE; }
}
