/*
 * Factory that builds one of two signal task types from four dependencies, the type chosen by
 * which constructor was used. The constructors take the same four types, with the third and fourth
 * swapped, and set kind to 0 or 1. Holders are read directly, and each lazy source is resolved
 * through obtain() on every create call.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements ValueFactory {
    public final byte kind;
    public final InstanceHolder contextHolder;
    public final LazySource configSource;
    public final LazySource secondarySource;
    public final InstanceHolder thirdHolder;

    public ServiceProvider(InstanceHolder contextHolder, LazySource configSource, LazySource secondarySource, InstanceHolder thirdHolder) {
        this.kind = 0;
        this.contextHolder = contextHolder;
        this.configSource = configSource;
        this.secondarySource = secondarySource;
        this.thirdHolder = thirdHolder;
    }

    /**
     * Overload resolution picks this one when a holder comes third and a lazy source fourth, which
     * selects the executor-based task.
     */
    public ServiceProvider(InstanceHolder contextHolder, LazySource configSource, InstanceHolder thirdHolder, LazySource secondarySource) {
        this.kind = 1;
        this.contextHolder = contextHolder;
        this.configSource = configSource;
        this.thirdHolder = thirdHolder;
        this.secondarySource = secondarySource;
    }

    @Override
    public final Object create() {
        // Kind 0 casts the secondary source to SignalSource and kind 1 casts it to SerialExecutor,
        // so each constructor needs a source of the matching type or create throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Context context = (Context) contextHolder.instance;
                ConfigSource config = (ConfigSource) configSource.obtain();
                SignalSource secondary = (SignalSource) secondarySource.obtain();
                AppInfo third = (AppInfo) thirdHolder.instance;

                return new ContextSignalTask(context, config, secondary, third);
            }
            default: {
                Context context = (Context) contextHolder.instance;
                ConfigSource config = (ConfigSource) configSource.obtain();
                AppInfo third = (AppInfo) thirdHolder.instance;
                SerialExecutor secondary = (SerialExecutor) secondarySource.obtain();

                return new ExecutorSignalTask(context, config, third, secondary);
            }
        }
    }
}
