package callback;

/**
 * Receives the results of a frame's analysis.
 */
public interface ResultCallback {
}
