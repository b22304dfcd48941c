package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/**
 * Runs requests through HttpURLConnection on the provider's threads.
 */
public class AsyncHttpClient {

    private final JDKAsyncHttpProvider provider;

    public AsyncHttpClient(JDKAsyncHttpProvider provider) {
        this.provider = provider;
    }

    /**
     * A malformed URL throws here, on the caller's thread. Otherwise the request runs later and the
     * handler is told the status, the headers and the body parts in that order, then onCompleted()
     * is called. A status of 400 or more is delivered the same way, with the error body. When a
     * callback returns ABORT nothing more is read and onCompleted() is called at once. Any failure,
     * including one thrown by the handler, goes to the handler's onThrowable.
     */
    public void executeRequest(RequestBuilder request, final AsyncHandler handler) throws IOException {
        final URL url = new URL(request.query.length() == 0 ? request.url
                : request.url + (request.url.indexOf('?') < 0 ? "?" : "&") + request.query);
        final String[][] headers = request.headers.toArray(new String[0][]);
        provider.pool.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    for (String[] header : headers) {
                        connection.addRequestProperty(header[0], header[1]);
                    }
                    int status = connection.getResponseCode();
                    if (handler.onStatusReceived(new HttpResponseStatus(status)) != AsyncHandler.STATE.ABORT
                            && handler.onHeadersReceived(new HttpResponseHeaders(connection.getHeaderFields())) != AsyncHandler.STATE.ABORT) {
                        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                        if (in != null) {
                            try {
                                byte[] buffer = new byte[8192];
                                int n;
                                while ((n = in.read(buffer)) != -1
                                        && handler.onBodyPartReceived(new HttpResponseBodyPart(Arrays.copyOf(buffer, n))) != AsyncHandler.STATE.ABORT) {
                                }
                            } finally {
                                in.close();
                            }
                        }
                    }
                    handler.onCompleted();
                } catch (Throwable t) {
                    handler.onThrowable(t);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
