/*
 * Its arguments are not kept, and equals is not overridden, so two references to the same property
 * are never equal.
 */
package runtime;

import reflect.Property;

/**
 * A reference to a property; only its identity is used.
 */
public class PropertyReference implements Property<Object> {
    public PropertyReference(final Class<?> owner, final String name, final String signature, final int flags) {
    }
}
