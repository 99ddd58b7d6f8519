// Stands in for RxJava 2's Consumer under its shrunk name.
package unnamed;

public interface EventSink extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
