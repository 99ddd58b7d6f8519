/*
 * Runs one of five reads on the host's MeasurementService, chosen by the kind byte, and passes the
 * stored ResultCallback to the service so that the answer is delivered there. execute reads
 * host.service at call time and dispatches on kind, while release completes the callback with null
 * instead.
 */
package unnamed;

public final class MeasurementTask extends MeasurementCall {
    public final MeasurementHost host;
    public final byte kind;
    public final ResultCallback callback;

    public MeasurementTask(final MeasurementHost host, final ResultCallback callback, byte kind) {
        super(host, true);
        this.host = host;
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Behaves the same as the three-argument constructor; the boolean is ignored.
     */
    public MeasurementTask(final MeasurementHost host, final ResultCallback callback, byte kind, boolean unused) {
        super(host, true);
        this.host = host;
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every branch does the same thing, so for any kind the callback receives null once per call.
     */
    @Override
    public final void release() {
        ResultCallback receiveCallback;
        receiveCallback = callback;
        switch (this.kind) {
            default:
                receiveCallback.onResult(null);
                break;
            case 1:
                receiveCallback.onResult(null);
                break;
            case 2:
                receiveCallback.onResult(null);
                break;
            case 3:
                receiveCallback.onResult(null);
                break;
            case 4:
                receiveCallback.onResult(null);
                break;
        }
    }

    @Override
    public final void execute() {

        // Dispatch: 0 calls getGmpAppId, 1 getCachedAppInstanceId, 2 generateEventId and 3
        // getCurrentScreenName; 4 and any other value, including negatives, fall to
        // getCurrentScreenClass.
        switch (this.kind) {
            case 0: {
                // The service is read from the host when execute runs, not at construction, and
                // goes through Checks.checkPresent before use.
                MeasurementService service = this.host.service;
                Checks.checkPresent(service);
                service.getGmpAppId(callback);
                break;
            }
            case 1: {
                MeasurementService service = this.host.service;
                Checks.checkPresent(service);
                service.getCachedAppInstanceId(callback);
                break;
            }
            case 2: {
                MeasurementService service = this.host.service;
                Checks.checkPresent(service);
                service.generateEventId(callback);
                break;
            }
            case 3: {
                MeasurementService service = this.host.service;
                Checks.checkPresent(service);
                service.getCurrentScreenName(callback);
                break;
            }
            default: {
                MeasurementService service = this.host.service;
                Checks.checkPresent(service);
                service.getCurrentScreenClass(callback);
                break;
            }
        }
    }
}
