package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The response headers, as the connection reports them.
 */
public class HttpResponseHeaders {

    final Map<String, List<String>> headers;

    public HttpResponseHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }
}
