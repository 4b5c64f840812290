// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
    private final String title;

    public class_437(String title) { this.title = title; }
    public void method_25419() { class_310.method_1551().field_1755 = null; }
    @Override public String toString() { return title; }
}
