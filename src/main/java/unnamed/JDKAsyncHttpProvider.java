package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The threads requests run on: a fixed pool of the configured size. The threads are daemons, so
 * they do not keep the program alive.
 */
public class JDKAsyncHttpProvider {

    final ExecutorService pool;

    public JDKAsyncHttpProvider(AsyncHttpClientConfigBean options) {
        pool = Executors.newFixedThreadPool(options.maxTotalConnections, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "http-client");
                thread.setDaemon(true);
                return thread;
            }
        });
    }
}
