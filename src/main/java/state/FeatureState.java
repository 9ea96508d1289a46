/*
 * A process-wide mutable holder: a home tile click writes its feature's type, and CameraActivity
 * reads it in onCreate.
 */
package state;

/**
 * The type of the feature chosen last, for the camera screen.
 */
public final class FeatureState {
    public static final FeatureState INSTANCE = new FeatureState();
    /**
     * 0 until set, a value that matches no HomeFeature type.
     */
    private int featureType;

    public final int getFeatureType() {
        return this.featureType;
    }

    public final void setFeatureType(final int featureType) {
        this.featureType = featureType;
    }
}
