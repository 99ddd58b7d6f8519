// Stands in for the androidx.activity.result.contract.ActivityResultContracts under one shrunk name; kind picks the contract:
// 1 RequestPermission, 2 StartActivityForResult, 3 StartIntentSenderForResult.
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final byte kind;
    public final ActivityResultContract<Object, Object> delegate;

    @SuppressWarnings("unchecked")
    public ResultContract(byte kind) {
        this.kind = kind;
        ActivityResultContract<?, ?> contract;
        switch (kind) {
            case 1:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            case 2:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            // Any kind other than 1 or 2, not only 3, gets StartIntentSenderForResult.
            default:
                contract = new ActivityResultContracts.StartIntentSenderForResult();
                break;
        }
        this.delegate = (ActivityResultContract<Object, Object>) contract;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }
}
