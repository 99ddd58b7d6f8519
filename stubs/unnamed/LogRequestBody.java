// Stands in for datatransport's batched log request (the JSON body of an upload).
package unnamed;

import java.util.List;

public final class LogRequestBody {
    public final List logRequests;

    public LogRequestBody(List logRequests) {
        this.logRequests = logRequests;
    }
}
