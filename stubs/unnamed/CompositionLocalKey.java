// Adapter: a composition local that the Java code reads in its own shape (for example the Material
// colour scheme read as a Theme); CallContext.consume hands the Composer to the reader.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public class CompositionLocalKey {
    private final Function1<Object, Object> reader;

    public CompositionLocalKey(Function1<Object, Object> reader) {
        this.reader = reader;
    }

    public Object read(Composer composer) {
        return reader.invoke(composer);
    }
}
