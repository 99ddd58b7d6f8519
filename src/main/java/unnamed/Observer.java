package unnamed;

/** Told about state reads or writes inside a snapshot. */
public interface Observer {
}
