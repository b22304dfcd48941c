package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The response headers, as the connection reports them.
 */
public class bci {

    final Map<String, List<String>> headers;

    public bci(Map<String, List<String>> headers) {
        this.headers = headers;
    }
}
