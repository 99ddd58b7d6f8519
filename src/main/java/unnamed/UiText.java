package unnamed;

import android.content.Context;

/** A text of MainUiState that may need resources to read; the values passed in implement it. */
public interface UiText {
    /** The text to show. */
    default String resolve(Context context) {
        // Falls back to toString, so implementers that need resources must override this.
        return String.valueOf(this);
    }
}
