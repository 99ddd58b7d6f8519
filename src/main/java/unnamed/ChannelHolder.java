package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** A list whose position a scroll block moves; only named by an unused role of ChatsLoadTimeoutCoroutine. */
public final class ChannelHolder {
    /**
     * Set once in the constructor; the handle only wraps the given list state.
     */
    public final Handle handle;

    public ChannelHolder(LazyListState target) {
        this.handle = new Handle(target);
    }

    public static final class Handle {
        public final LazyListState target;

        public Handle(LazyListState target) {
            this.target = target;
        }
    }
}
