// Stand-in for Minecraft's InGameHud: its render runs what is injected at its TAIL.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_329 {
    public static final Map<Method, Object> TAIL = new LinkedHashMap<>();

    public void method_1736(class_332 context, class_9779 tickCounter) {
        TAIL.forEach((handler, mixin) -> {
            try {
                handler.invoke(mixin, context, tickCounter, new CallbackInfo("method_1736", false));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
