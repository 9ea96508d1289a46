/*
 * Three callbacks for how an ad's showing ends; the AdLoader shown here only ever calls
 * onShowFail.
 */
package adlistener;

/**
 * Hears how an ad's showing ends.
 */
public interface AdShowListener {
    void onShowFail();

    void onShowSuccess();

    void onAdClose();
}
