// Stands in for firebase-encoders' JSON writer: writes a value as JSON (through Gson) to the writer.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonWriterContext {
    public final Writer writer;
    private final Gson gson;

    /**
     * Ignores the encoder maps and fallback encoder; Gson serializes by reflection, writing nulls
     * unless ignoreNullValues.
     */
    public JsonWriterContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        GsonBuilder builder = new GsonBuilder();
        if (!ignoreNullValues) builder.serializeNulls();
        this.gson = builder.create();
    }

    public JsonWriterContext writeValue(Object value) throws IOException {
        try {
            gson.toJson(value, writer);
        } catch (RuntimeException e) {
            throw new EncodeException("Couldn't encode " + value, e);
        }
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
