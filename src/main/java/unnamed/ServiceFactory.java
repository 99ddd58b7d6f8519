/*
 * Builds a TimeoutSignalSource for one signal chosen by kind: 0 gives 10, 1 gives 54, 2 gives 13,
 * 3 gives 60, 4 gives 35, and any other value gives 39. Each get calls all four providers. It then
 * wraps the fallback source if the id list contains that signal's number as a string, or else the
 * primary source, together with that signal's timeout flag from FlagRegistry and the scheduled
 * executor. The primary provider is cast to a kind-specific class, so the kind and sourceFactory
 * given to the constructor must agree.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Factory {
    public final byte kind;
    public final ValueProvider dataProvider;
    public final ValueProvider configProvider;
    public final ValueProvider idsProvider;
    public final ValueProvider executorProvider;

    /**
     * Each parameter is stored under a different field name: sourceFactory becomes dataProvider,
     * fallbackProvider becomes configProvider, listProvider becomes idsProvider, and
     * scheduledExecutorProvider becomes executorProvider.
     */
    public ServiceFactory(Factory sourceFactory, InstanceProvider fallbackProvider, InstanceProvider listProvider, InstanceProvider scheduledExecutorProvider, byte kind) {
        this.kind = kind;
        this.dataProvider = sourceFactory;
        this.configProvider = fallbackProvider;
        this.idsProvider = listProvider;
        this.executorProvider = scheduledExecutorProvider;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ValueProvider executorProvider = this.executorProvider;
        ValueProvider idsProvider = this.idsProvider;
        ValueProvider configProvider = this.configProvider;
        ValueProvider dataProvider = this.dataProvider;
        switch (kind) {
            case 0:
                // Throws ClassCastException here when dataProvider is not a
                // SignalSourceProvider10, which happens when the factory was built with a kind
                // that does not match sourceFactory.
                SignalSource source = ((SignalSourceProvider10) dataProvider).get();
                FallbackSignalSource fallback = (FallbackSignalSource) configProvider.get();
                List ids = (List) idsProvider.get();
                ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
                // Both sources are fetched before the choice is made. List.contains compares with
                // equals, so only the String "10" selects the fallback, not an Integer 10; for
                // example, ids ["10", "54"] pick the fallback here and in kind 1. The int flag
                // value is widened to long.
                return ids.contains("10") ? new TimeoutSignalSource(fallback, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_10_TIMEOUT)).intValue(), executor) : new TimeoutSignalSource(source, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_10_TIMEOUT)).intValue(), executor);
            case 1:
                SignalSource source2 = ((SignalSourceProvider54) dataProvider).get();
                FallbackSignalSource fallback2 = (FallbackSignalSource) configProvider.get();
                List ids2 = (List) idsProvider.get();
                ScheduledExecutorService executor2 = (ScheduledExecutorService) executorProvider.get();
                return ids2.contains("54") ? new TimeoutSignalSource(fallback2, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_54_TIMEOUT)).intValue(), executor2) : new TimeoutSignalSource(source2, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_54_TIMEOUT)).intValue(), executor2);
            case 2:
                // Kinds 2 and default take an AsyncSignalSource and kind 4 a BasicSignalSource,
                // and all of them reach the same TimeoutSignalSource constructor.
                AsyncSignalSource source3 = ((SignalSourceProvider13) dataProvider).get();
                FallbackSignalSource fallback3 = (FallbackSignalSource) configProvider.get();
                List ids3 = (List) idsProvider.get();
                ScheduledExecutorService executor3 = (ScheduledExecutorService) executorProvider.get();
                return ids3.contains("13") ? new TimeoutSignalSource(fallback3, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_13_TIMEOUT)).intValue(), executor3) : new TimeoutSignalSource(source3, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_13_TIMEOUT)).intValue(), executor3);
            case 3:
                SignalSource source4 = ((SignalSourceProvider60) dataProvider).get();
                FallbackSignalSource fallback4 = (FallbackSignalSource) configProvider.get();
                List ids4 = (List) idsProvider.get();
                ScheduledExecutorService executor4 = (ScheduledExecutorService) executorProvider.get();
                return ids4.contains("60") ? new TimeoutSignalSource(fallback4, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_60_TIMEOUT)).intValue(), executor4) : new TimeoutSignalSource(source4, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_60_TIMEOUT)).intValue(), executor4);
            case 4:
                BasicSignalSource source5 = ((SignalSourceProvider35) dataProvider).get();
                FallbackSignalSource fallback5 = (FallbackSignalSource) configProvider.get();
                List ids5 = (List) idsProvider.get();
                ScheduledExecutorService executor5 = (ScheduledExecutorService) executorProvider.get();
                return ids5.contains("35") ? new TimeoutSignalSource(fallback5, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_35_TIMEOUT)).intValue(), executor5) : new TimeoutSignalSource(source5, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_35_TIMEOUT)).intValue(), executor5);
            // kind is a signed byte, so every value outside 0 to 4, negatives included, lands here
            // and uses signal 39's flag and id.
            default:
                AsyncSignalSource source6 = ((SignalSourceProvider39) dataProvider).get();
                FallbackSignalSource fallback6 = (FallbackSignalSource) configProvider.get();
                List ids6 = (List) idsProvider.get();
                ScheduledExecutorService executor6 = (ScheduledExecutorService) executorProvider.get();
                return ids6.contains("39") ? new TimeoutSignalSource(fallback6, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_39_TIMEOUT)).intValue(), executor6) : new TimeoutSignalSource(source6, (long) ((Integer) FlagRegistry.instance.values.get(Flags.SIGNAL_39_TIMEOUT)).intValue(), executor6);
        }
    }
}
