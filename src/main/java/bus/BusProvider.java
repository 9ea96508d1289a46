/*
 * A process-wide registry keyed by class: the first get for a type builds it by reflection, and
 * every later get returns that same object.
 */
package bus;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one shared instance per class, made with its no-argument constructor.
 */
public final class BusProvider {
    public static final BusProvider INSTANCE = new BusProvider();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * synchronized, so two threads asking at once cannot build two instances. A class without a
     * public no-argument constructor throws IllegalArgumentException wrapping the reflective
     * error, and nothing is stored for it.
     */
    public final synchronized <T> T get(final Class<T> type) {
        return type.cast(this.instances.computeIfAbsent(type, key -> {
            try {
                return key.getConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(ex);
            }
        }));
    }
}
