package unnamed;

/** Text carrying its own tags. */
public interface TaggedText extends CharSequence {
}
