package unnamed;

import android.content.Context;

/**
 * An action menu view with its item-click listener and menu-builder callback open to the menu callbacks.
 */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public MenuItemClickListener onMenuItemClickListener;
    public CallbackAdapter menuBuilderCallback;

    /**
     * Only the context constructor exists, so layout XML cannot inflate this view.
     */
    public ActionMenuView(Context context) {
        super(context);
    }
}
