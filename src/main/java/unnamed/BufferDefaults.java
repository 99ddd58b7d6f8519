/*
 * Reads RxJava's default Flowable buffer size once, when the class initialises.
 */
package unnamed;

import io.reactivex.Flowable;

public final class BufferDefaults {
    public static final int SIZE = Flowable.bufferSize();
}
