/*
 * Gives back the response built by AsyncCompletionHandler as the request's result, and logs
 * failures at debug level.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Returns the collected response unchanged.
 */
public class AsyncCompletionHandlerBase extends AsyncCompletionHandler {

    /**
     * Separate from the parent's private logger, but under the same class name.
     */
    private final Logger log = LoggerFactory.getLogger(AsyncCompletionHandlerBase.class);

    @Override
    public HttpResponse onCompleted(final HttpResponse response) {
        return response;
    }

    @Override
    public void onThrowable(Throwable throwable) {
        log.debug(throwable.getMessage(), throwable);
    }

}
