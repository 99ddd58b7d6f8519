package unnamed;

/** A media extractor module. */
public interface Module {
}
