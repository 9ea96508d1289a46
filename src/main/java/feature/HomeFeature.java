/*
 * The home tiles' features, each known by a type number that FeatureState stores.
 */
package feature;

/**
 * The five features of the home screen.
 */
public enum HomeFeature {
    HOME_ONE,
    HOME_TWO,
    HOME_THREE,
    HOME_FOUR,
    HOME_FIVE;

    /**
     * Each feature's own type, from 1.
     */
    public final int getType() {
        // Follows declaration order: HOME_ONE is 1 and HOME_FIVE is 5, so reordering the constants
        // changes every type.
        return this.ordinal() + 1;
    }
}
