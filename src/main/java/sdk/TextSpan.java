/*
 * A mutable builder for the SDK config. Chained setters fill public fields, and the finished
 * object goes to CommonApplication.applyConfig.
 */
package sdk;

/**
 * The SDK config: each setter keeps its value and returns this.
 */
public final class TextSpan {
    /**
     * The fields stay false or null until a setter runs. The setters check nothing, so a null is
     * stored as given.
     */
    public boolean debug;
    public SdkOptions options;
    public String appName;
    public String buildType;

    public final TextSpan setDebug(final boolean debug) {
        this.debug = debug;
        return this;
    }

    public final TextSpan setOptions(final SdkOptions options) {
        this.options = options;
        return this;
    }

    public final TextSpan setAppName(final String appName) {
        this.appName = appName;
        return this;
    }

    public final TextSpan setBuildType(final String buildType) {
        this.buildType = buildType;
        return this;
    }
}
