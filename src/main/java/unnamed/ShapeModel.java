/*
 * Immutable set of two shape appearance ints and a default FixedCorner, built in two steps: the
 * static builder stores the three values in a Builder, and Builder.build makes a new ShapeModel
 * from them on each call, so one Builder can produce many models holding the same values.
 */
package unnamed;

import android.content.Context;

public final class ShapeModel {
    public final int shapeAppearance;
    public final int shapeAppearanceOverlay;
    public final FixedCorner defaultCorner;

    /**
     * Private, so only Builder.build creates instances.
     */
    private ShapeModel(int shapeAppearance, int shapeAppearanceOverlay, FixedCorner defaultCorner) {
        this.shapeAppearance = shapeAppearance;
        this.shapeAppearanceOverlay = shapeAppearanceOverlay;
        this.defaultCorner = defaultCorner;
    }

    public static Builder builder(Context context, int shapeAppearance, int shapeAppearanceOverlay, FixedCorner defaultCorner) {
        return new Builder(shapeAppearance, shapeAppearanceOverlay, defaultCorner);
    }

    public static final class Builder {
        private final int shapeAppearance;
        private final int shapeAppearanceOverlay;
        private final FixedCorner defaultCorner;

        /**
         * Package-private: code in other packages gets a Builder through ShapeModel.builder.
         */
        Builder(int shapeAppearance, int shapeAppearanceOverlay, FixedCorner defaultCorner) {
            this.shapeAppearance = shapeAppearance;
            this.shapeAppearanceOverlay = shapeAppearanceOverlay;
            this.defaultCorner = defaultCorner;
        }

        public ShapeModel build() {
            return new ShapeModel(shapeAppearance, shapeAppearanceOverlay, defaultCorner);
        }
    }
}
