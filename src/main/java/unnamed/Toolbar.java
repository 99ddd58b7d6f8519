package unnamed;

import android.content.Context;

/**
 * A toolbar whose menu click handler is open to the menu callbacks.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    /**
     * Null until assigned; public so the menu callbacks can set it.
     */
    public MenuItemClickListener menuItemClickListener;

    public Toolbar(Context context) {
        super(context);
    }
}
