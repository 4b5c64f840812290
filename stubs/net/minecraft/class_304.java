// Stand-in for Minecraft's KeyBinding, with presses queued by key code.
package net.minecraft;

import java.util.*;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private int presses;

    /**
     * Drops id and category, which Minecraft's KeyBinding stores.
     */
    public class_304(String id, class_3675.class_307 type, int code, String category) { this.code = code; ALL.add(this); }

    public static void press(int code, int times) { ALL.stream().filter(k -> k.code == code).forEach(k -> k.presses += times); }

    public boolean method_1436() { return presses > 0 && presses-- > 0; }
}
