/*
 * Declares two measurement feature flags through FlagRegistry's factory, one defaulting to true
 * and one to false.
 */
package unnamed;

public final class MeasurementFlags {
    public static final Flag fixAppUpdateLogging = FlagRegistry.factory.defineFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
    public static final Flag fixServiceRequestOrdering = FlagRegistry.factory.defineFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
}
