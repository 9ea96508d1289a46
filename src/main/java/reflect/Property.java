package reflect;

/**
 * A property's metadata, handed to its delegate.
 */
public interface Property<T> {
}
