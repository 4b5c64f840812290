// Stand-in for Minecraft's ClientPlayerEntity, always charged.
package net.minecraft;

public class class_746 extends class_1297 {
    public boolean creative;
    public class_1799 chest = new class_1799(null);
    public class_2561 actionBar;

    public class_746() { super(new class_243(0, 0, 0)); }

    public boolean method_68878() { return creative; }
    public float method_7261(float baseTime) { return 1.0f; }
    public boolean method_6101() { return false; }
    public class_1799 method_6118(class_1304 slot) { return chest; }

    /**
     * Non-overlay messages are dropped; Minecraft shows them in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) { if (overlay) System.out.println("Action bar: " + (actionBar = message).text()); }
}
