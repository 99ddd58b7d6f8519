/*
 * Collects static helpers that each throw one specific exception, most of them building the
 * message by appending their arguments after a leading string. It also provides an instance type
 * that implements several callback interfaces. The type byte given at construction selects what
 * getComponents and onActivityResult do, and the second constructor always sets it to 6. The other
 * callbacks ignore the type: then returns a completed task, handleEvent does nothing, and a failed
 * purchase acknowledgement logs a warning. The TDLib result handler clears stored session and
 * account data.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

public final class ThrowHelper implements TaskContinuation, EventHandler,
		ActivityResultHandler, Client.ResultHandler, ComponentProvider, PurchasesUpdatedListener,
		AcknowledgePurchaseResponseListener {

	/**
	 * Each helper is declared void but always throws, so callers can end a branch with a single
	 * call.
	 */
	public static void throwIllegalState() {
		throw new IllegalStateException();
	}

	/**
	 * The message is the prefix followed by the value, so "size: " and 3 give "size: 3".
	 */
	public static void throwIllegalArgument(int value, String prefix) {
		throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
	}

	public static void throwAssertion(Object message) {
		throw new AssertionError(message);
	}

	/**
	 * The message reads "Fragment " followed by tag and then prefix, with no separator added
	 * between them.
	 */
	public static void throwFragmentException(Object tag, Object prefix) {
		throw new FragmentStateException(new StringBuilder("Fragment ").append(tag).append(prefix).toString());
	}

	public static void throwIllegalStateWithMessage(Object part1, Object part2, String msg) {
		throw new IllegalStateException(new StringBuilder(msg).append(part1).append(part2).toString());
	}

	public static void throwIllegalStateWithValue(Object value, String msg) {
		throw new IllegalStateException(new StringBuilder(msg).append(value).toString());
	}

	/**
	 * Wraps msg in an IOException and rethrows it unchecked through sneakyThrow, so callers need
	 * not declare IOException.
	 */
	public static void throwIoException(String msg) {
		try {
			throw new IOException(msg);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public static void throwIllegalStateWithArgs(String p1, Object p2, Object p3, Object p4, Object p5) {
		throw new IllegalStateException(
				new StringBuilder(p1).append(p2).append(p3).append(p4).append(p5).toString()
		);
	}

	public static void throwIllegalStateWithCode() {
		throw new CodedException((byte) 5);
	}

	public static void throwIllegalArgumentPair(Object first, Object second) {
		// The leading "" forces string concatenation of first and second with no separator; a null
		// argument appears as "null".
		throw new IllegalArgumentException("" + first + second);
	}

	/**
	 * The format string comes last in the parameter list but still leads the message; MapAdapter
	 * passes the token name as arg1 and the reader location as arg2.
	 */
	public static void throwIllegalStateFormatted(Object arg1, Object arg2, String format) {
		String msg = new StringBuilder(format).append(arg1).append(arg2).toString();
		throw new IllegalStateException(msg);
	}

	public static void throwIllegalStateTagged(Object value, String tag) {
		throw new IllegalStateException(
				new StringBuilder(tag).append(value).toString()
		);
	}

	public static void throwIllegalArgumentMessage(String msg) {
		throw new IllegalArgumentException(msg);
	}

	public static void throwNoSuchElement() {
		throw new NoSuchElementException();
	}

	public static void throwIllegalArgumentFor(Object value, String suffix) {
		throw new IllegalArgumentException(new StringBuilder(suffix).append(value).toString());
	}

	public static void throwNullPointer(String msg) {
		throw new NullPointerException(msg);
	}

	public static void throwUnsupported() {
		throw new UnsupportedOperationException();
	}

	// Selects which behaviour the shared callback methods run
	public final byte type;

	public ThrowHelper(byte type) {
		this.type = type;
	}

	/**
	 * The owner is not stored; this constructor only fixes the type at 6.
	 */
	public ThrowHelper(CallbackOwner owner) {
		type = 6;
	}

	@Override
	public PendingTask then(Object task) {
		switch (type) {
			case 0:
			default:
				ContinuationInput input = (ContinuationInput) task;
				return TaskFactory.completed(null);
		}
	}

	@Override
	public void handleEvent(EventData event) {

	}

	@Override
	public Object getComponents(DependencyContainer processor) {
		// Any type other than 3, including unknown values, falls back to the sessions component.
		switch (type) {
			case 3:
				return FirebaseSessionsRegistrar.sessionsSettingsComponent(processor);
			default:
				return FirebaseSessionsRegistrar.sessionsComponent(processor);
		}
	}

	@Override
	public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
		// Response code 0 counts as success; any other code is logged with its debug message, and
		// nothing else is done.
		if (billingResult.getResponseCode() != 0) {
			Log.w("PlayPurchases", "acknowledgePurchase failed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
		}
	}

	@Override
	public void onActivityResult(Object pair) {
		ActivityResultData result = (ActivityResultData) pair;
		switch (type) {
			case 5: {
				// Every code but RESULT_OK, including cancel, is logged as declined.
				AppEventLogger.logPromptResult(-1, -1, result.resultCode != Activity.RESULT_OK ? "declined" : "accepted");
				break;
			}
			default: {
				// Dereferencing result here throws NullPointerException on a null result before
				// anything is logged.
				result.getClass();
				// Here any code other than RESULT_OK is logged as "cancelled".
				AppEventLogger.logForceUpdate(result.resultCode != Activity.RESULT_OK ? "cancelled" : "accepted");
				break;
			}
		}
	}

	@Override
	public void onPurchasesUpdated(BillingResult result, List billingResult) {
		// Only checks that result is non-null; the purchases list is not read.
		result.getClass();
	}

	@Override
	public void onResult(TdApi.Object notification) {
		// Clears session data and then account data, publishing an update with code 6 after the
		// first step and code 7 after the second.
		PrefsStore store = AppPrefs.store;
		AppPrefs.sessionData = null;
		AppPrefs.update(new PrefsUpdate((byte) 6));
		AppPrefs.accountData = null;
		AppPrefs.update(new PrefsUpdate((byte) 7));
	}

	// Throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type and the cast is erased at runtime, so the original
		// checked Throwable propagates unchanged. The RuntimeException return type only lets
		// callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
