/*
 * Shows an edge-to-edge Compose screen with no other logic; MainActivity opens it and finishes
 * itself when the native library failed to load.
 */
package com.teldaria.app.t_forwarder2.activity;

import android.os.Bundle;

import unnamed.ComposableLambda;
import unnamed.ComposeActivity;
import unnamed.ComposeSetup;
import androidx.activity.EdgeToEdge;
import unnamed.NativeLibsContent;

public final class MissingNativeLibsActivity extends ComposeActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        NativeLibsContent content = new NativeLibsContent(this, (byte) 0);
        ComposeSetup.setContent(this, new ComposableLambda(-1242212617, true, content));
    }
}
