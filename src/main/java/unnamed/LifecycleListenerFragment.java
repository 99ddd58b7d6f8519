/*
 * Adds itself to the host's registry when listening starts and removes itself when it stops; host
 * must be set before either call.
 */
package unnamed;

public final class LifecycleListenerFragment extends ListenerNodeBase implements HostListener {
  public ListenerHost host;

  @Override
  public final void onStartListening() {
    host.registry.add(this);
  }

  @Override
  public final void onStopListening() {
    host.registry.remove(this);
  }
}
