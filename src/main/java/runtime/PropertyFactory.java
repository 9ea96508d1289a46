/*
 * create returns the reference itself, since PropertyReference already implements Property.
 */
package runtime;

import reflect.Property;

/**
 * Turns property references into properties.
 */
public final class PropertyFactory {
    public static final Property<Object> create(final PropertyReference reference) {
        return reference;
    }
}
