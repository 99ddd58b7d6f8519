// Stand-in for the Remote Config component under the name ForceUpdateActivity uses; joins RemoteConfigHolder.
package unnamed;

/**
 * The Remote Config component as ForceUpdateActivity looks it up; the one config is
 * RemoteConfigHolder's.
 */
public final class RemoteConfigRegistrar {
    public final RemoteConfigHolder holder;

    public RemoteConfigRegistrar(RemoteConfigHolder holder) {
        this.holder = holder;
    }

    public RemoteConfig getDefault() {
        return holder.getDefault();
    }
}
