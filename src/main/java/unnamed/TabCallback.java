package unnamed;

/** The tab bar's click callback: invoked with the clicked MainTab. */
public interface TabCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
