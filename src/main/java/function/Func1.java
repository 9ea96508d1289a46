/*
 * A single-method interface, so lambdas and method references fit it.
 */
package function;

/**
 * A function of one argument.
 */
public interface Func1<P, R> {
    R invoke(P p);
}
