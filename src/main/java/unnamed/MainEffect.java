package unnamed;

/** A one-off effect the main view model emits for the screen to carry out. */
public interface MainEffect {
}
