package unnamed;

import io.reactivex.functions.Consumer;

// An RxJava error consumer.
public interface ErrorConsumer extends Consumer<Object> {
    /**
     * Narrows accept to declare no checked exception, unlike RxJava's Consumer, which declares
     * Exception.
     */
    @Override
    void accept(Object error);
}
