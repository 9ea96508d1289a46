/*
 * Static trackers that only log. Each puts a fixed event key before its label and writes one debug
 * line through Logger, so "x" passed to trackDehaze logs "dehaze: x".
 */
package track;

import util.Logger;

/**
 * Tracks the home screen's feature events: logs each event with its label.
 */
public final class EventTracker {
    public static final void trackColorize(final String label) {
        // A null label appears as the text null, through string concatenation.
        Logger.INSTANCE.log("colorize: " + label);
    }

    public static final void trackBlackWhite(final String label) {
        Logger.INSTANCE.log("black_white: " + label);
    }

    public static final void trackEnlarge(final String label) {
        Logger.INSTANCE.log("enlarge: " + label);
    }

    public static final void trackRepair(final String label) {
        Logger.INSTANCE.log("repair: " + label);
    }

    public static final void trackDehaze(final String label) {
        Logger.INSTANCE.log("dehaze: " + label);
    }
}
