package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * A GET request: c sets the URL, b adds a header and a adds a query parameter. Made by
 * ClientHolder.newRequest, it also runs itself on that client through url/param/execute.
 */
public class bda {

    private final bbi client;
    String url;
    final StringBuilder query = new StringBuilder();
    final List<String[]> headers = new ArrayList<String[]>();

    public bda() {
        this(null);
    }

    bda(bbi client) {
        this.client = client;
    }

    public bda c(String url) {
        this.url = url;
        return this;
    }

    public bda b(String name, String value) {
        headers.add(new String[] {name, value});
        return this;
    }

    public bda a(String name, String value) {
        try {
            query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8"))
                    .append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public bda a() {
        return this;
    }

    public bda url(String url) {
        return c(url);
    }

    public bda param(String name, String value) {
        return a(name, value);
    }

    public void execute(bbf handler) throws IOException {
        client.a(this, handler);
    }
}
