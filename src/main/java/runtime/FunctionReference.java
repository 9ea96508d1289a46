/*
 * The constructor keeps none of its arguments, so a subclass holds only its own state.
 */
package runtime;

/**
 * A reference to a method; subclasses invoke it.
 */
public abstract class FunctionReference {
    public FunctionReference(final int arity, final Class<?> owner, final String name, final String signature, final int flags) {
    }
}
