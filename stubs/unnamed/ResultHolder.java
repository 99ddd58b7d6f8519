// Stands in for RxJava 2's ObservableSource as a marker: what a flat-map mapper hands back.
package unnamed;

public interface ResultHolder {
}
