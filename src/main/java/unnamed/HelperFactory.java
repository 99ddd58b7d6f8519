package unnamed;

/**
 * Has one method; each implementation decides how the OpenConfig becomes an OpenHelper.
 */
public interface HelperFactory {
    OpenHelper createHelper(OpenConfig config);
}
