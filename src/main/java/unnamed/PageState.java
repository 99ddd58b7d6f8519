/*
 * Captures an AdResponse's items and settings together with a page callback, plus a mutable dirty
 * flag.
 */
package unnamed;

import java.util.List;

public final class PageState {

    public final List items;

    public final PageCallback callback;

    public final AdSettings settings;

    public boolean dirty;

    public PageState(AdResponse controller, PageCallback callback) {
        items = controller.items;
        this.callback = callback;
        this.settings = controller.settings;
    }
}
