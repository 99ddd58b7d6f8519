package unnamed;

import android.content.Context;

/**
 * An action menu view with its item-click listener (P) and presenter callback (K) open to the menu callbacks.
 */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public MenuItemClickListener P;
    public CallbackAdapter K;

    public ActionMenuView(Context context) {
        super(context);
    }
}
