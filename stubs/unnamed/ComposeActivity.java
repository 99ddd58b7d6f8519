// Adapter: androidx.activity's ComponentActivity (the base of a Compose screen) under its shrunk name.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;

public abstract class ComposeActivity extends ComponentActivity {
    /** registerForActivityResult for the shrunk contract type, giving the shrunk launcher type. */
    public final ResultLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback<Object> callback) {
        return new ResultLauncher(super.registerForActivityResult(contract, callback));
    }
}
