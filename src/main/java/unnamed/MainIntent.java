package unnamed;

/** What the main screen asks of its view model; MainActivityViewModel.handleAction dispatches on the type. */
public interface MainIntent {
}
