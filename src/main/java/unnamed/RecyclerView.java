package unnamed;

/** The list view a PrefetchTask refers to; androidx.recyclerview is not part of this app's build. */
public final class RecyclerView {
}
