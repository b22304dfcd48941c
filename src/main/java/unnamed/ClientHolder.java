/*
 * Owns one AsyncHttpClient on the JDK provider, configured for at most two total connections, and
 * hands out request builders bound to it.
 */
package unnamed;

public class ClientHolder {

    private AsyncHttpClient client;

    public ClientHolder() {
        AsyncHttpClientConfigBean options = new AsyncHttpClientConfigBean();
        options.setMaxTotalConnections(2);
        client = new AsyncHttpClient(new JDKAsyncHttpProvider(options));
    }

    public AsyncHttpClient getClient() {
        return client;
    }

    public RequestBuilder newRequest() {
        return new RequestBuilder(client);
    }
}
