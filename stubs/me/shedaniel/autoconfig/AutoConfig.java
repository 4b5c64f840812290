// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.*;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.*;

public final class AutoConfig {
    private static final Map<Class<?>, GsonConfigSerializer<?>> CONFIGS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, Function<Class<T>, GsonConfigSerializer<T>> serializer) { CONFIGS.put(type, serializer.apply(type)); }

    /**
     * Returns the serializer, which also holds the config; AutoConfig returns a ConfigHolder.
     */
    public static <T extends ConfigData> GsonConfigSerializer<T> getConfigHolder(Class<T> type) {
        return (GsonConfigSerializer<T>) Objects.requireNonNull(CONFIGS.get(type), type + " is not registered");
    }

    // Closing it saves the config and goes back to the parent.
    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> type, class_437 parent) {
        return () -> new class_437("Config screen of " + type.getSimpleName()) {
            @Override
            public void method_25419() {
                getConfigHolder(type).save();
                class_310.method_1551().field_1755 = parent;
            }
        };
    }
}
