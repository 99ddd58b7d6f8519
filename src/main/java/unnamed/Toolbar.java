package unnamed;

import android.content.Context;

/**
 * A toolbar whose menu click handler (W) is open to the menu callbacks.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public MenuItemClickListener W;

    public Toolbar(Context context) {
        super(context);
    }
}
