/*
 * An immutable holder: enabled is fixed at construction.
 */
package sdk;

/**
 * Options of the SDK config: one switch.
 */
public final class SdkOptions {
    public final boolean enabled;

    public SdkOptions(final boolean enabled) {
        this.enabled = enabled;
    }
}
