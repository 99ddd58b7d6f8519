// Stands in for datatransport's log response: the wait before the next upload, from the JSON body.
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads nextRequestWaitMillis from the response JSON, 0 when absent; parse failures surface as
 * IOException.
 */
public final class LogResponseBody {
    public final long waitMillis;

    public LogResponseBody(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static LogResponseBody parse(Reader reader) throws IOException {
        try {
            JsonElement root = JsonParser.parseReader(reader);
            JsonObject obj = root.isJsonObject() ? root.getAsJsonObject() : new JsonObject();
            JsonElement wait = obj.get("nextRequestWaitMillis");
            return new LogResponseBody(wait == null ? 0L : wait.getAsLong());
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }
}
