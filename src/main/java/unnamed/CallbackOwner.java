package unnamed;

/**
 * An object that owns callbacks handed out for it.
 */
public interface CallbackOwner {
}
