package unnamed;

/** What the forwarding settings ask of AdditionalSettingsViewModel; ActionDispatcher kind 4 handles each one. */
public interface FilterAction {
}
