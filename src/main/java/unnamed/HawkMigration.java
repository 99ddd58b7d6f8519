package unnamed;

import com.teldaria.app.t_forwarder2.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The storage migration launched after an app update (kind 1): copies what Hawk holds into the
 * preferences store, as the start-up migration does, unless an earlier pass completed.
 */
public final class HawkMigration extends SuspendLambda implements Function2 {
    public final RetryState retry;
    public final byte kind;

    public HawkMigration(RetryState retry, Continuation continuation, byte kind) {
        super(2, continuation);
        this.retry = retry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance that shares the same retry state.
        return ((HawkMigration) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Carries retry and kind over; the new coroutine starts from the beginning.
        return new HawkMigration(retry, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Counted before migrating, so a migration that throws still counts as an attempt.
        retry.attempts++;
        SettingsWriter.migrateOnce(App.getInstance());
        return Unit.INSTANCE;
    }
}
