// Stand-in for Remote Config's fetch-then-activate continuation under the name ForceUpdateActivity
// uses; joins ActivateContinuation.
package unnamed;

public final class ContinueFunction extends ActivateContinuation {
    public ContinueFunction(RemoteConfig config, byte kind) {
        super(config, kind);
    }
}
