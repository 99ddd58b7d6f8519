package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Small listeners that need no owner, picked by kind, and the shared failure helpers.
 * Roles: 0 remote-config fetch continuation (drops the fetch result), 7 result of the force-update
 * flow, 27 purchases listener of the background billing sync, 28 purchase acknowledgement.
 */
public final class ListenerStub implements SuccessContinuation<Object, Object>, ActivityResultCallback<Object>,
        PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    /**
     * No method branches on it; each interface method serves one role.
     */
    public final byte kind;

    public ListenerStub(byte kind) {
        this.kind = kind;
    }

    /**
     * Declared void but never returns normally; callers may still need their own return after it.
     */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Throws the same exception as fail().
     */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void failWith(Object value, String message) {
        // message comes directly before value with no separator; failWith(3, "bad: ") gives "bad:
        // 3".
        throw new IllegalStateException(message + value);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    @Override
    public Task<Object> then(Object result) {
        // Drops the fetch result and completes with null, so the chain goes on whatever was
        // fetched.
        return Tasks.forResult(null);
    }

    @Override
    public void onActivityResult(Object result) {
        // Only logs; the result is not acted on here.
        Log.d("ForceUpdate", "update flow result: " + result);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The sync client only queries; purchases made on screen reach the billing activity.
        Log.d("InApp", "sync client purchases updated: " + billingResult.getResponseCode());
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only logs the response code and debug message; a failed acknowledgement is not retried
        // here.
        Log.d("InApp", "acknowledge purchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }
}
