// Adapter: androidx.activity's EdgeToEdge under the name the activities import.
package unnamed;

import androidx.activity.ComponentActivity;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(ComponentActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
