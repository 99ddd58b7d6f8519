// Stands in for androidx.appcompat.app.ActionBar under its shrunk name; hands on to the activity's support action bar.
package unnamed;

import androidx.appcompat.app.ActionBar;

public final class AppActionBar {
    public final ActionBar delegate;
    /** Set once the home-as-up setting was applied to this action bar. */
    public boolean homeAsUpConfigured;

    public AppActionBar(ActionBar delegate) {
        this.delegate = delegate;
    }

    public void setDisplayHomeAsUp(boolean showHomeAsUp) {
        delegate.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
