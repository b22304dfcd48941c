/*
 * Collects a GET request's URL, headers and URL-encoded query string through setters that return
 * the same instance for chaining. url and param are aliases of setUrl and addQueryParameter.
 * execute hands the whole builder to the AsyncHttpClient it was made with, so only a builder made
 * through the client constructor can run itself.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * A GET request: setUrl sets the URL, addHeader adds a header and addQueryParameter a query
 * parameter. Made by ClientHolder.newRequest, it also runs itself on that client through
 * url/param/execute.
 */
public class RequestBuilder {

    private final AsyncHttpClient client;
    String url;
    final StringBuilder query = new StringBuilder();
    /**
     * Headers are kept in the order added, and a repeated name is stored again rather than
     * replaced.
     */
    final List<String[]> headers = new ArrayList<String[]>();

    public RequestBuilder() {
        this(null);
    }

    RequestBuilder(AsyncHttpClient client) {
        this.client = client;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.add(new String[] {name, value});
        return this;
    }

    public RequestBuilder addQueryParameter(String name, String value) {
        try {
            // The & separator goes only before the second and later pairs. Name and value are
            // form-encoded as UTF-8, so adding a=1 and then b="x y" gives a=1&b=x+y. A null name
            // or value makes URLEncoder throw.
            query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8"))
                    .append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * No copy is made: the builder itself is the request that execute sends.
     */
    public RequestBuilder build() {
        return this;
    }

    public RequestBuilder url(String url) {
        return setUrl(url);
    }

    public RequestBuilder param(String name, String value) {
        return addQueryParameter(name, value);
    }

    public void execute(AsyncHandler handler) throws IOException {
        client.executeRequest(this, handler);
    }
}
