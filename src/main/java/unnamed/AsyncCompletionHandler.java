/*
 * The HTTP client calls onStatusReceived, onHeadersReceived and onBodyPartReceived as the response
 * arrives. Each feeds the one ResponseBuilder this instance owns, and onCompleted() builds the
 * response and hands it to the subclass's onCompleted(HttpResponse).
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects the status, headers and body parts into one response, then passes it to
 * onCompleted(HttpResponse). Every event returns CONTINUE.
 */
public abstract class AsyncCompletionHandler implements AsyncHandler, ProgressAsyncHandler {

    private final Logger log = LoggerFactory.getLogger(AsyncCompletionHandlerBase.class);

    /**
     * Shared by all callbacks of one request, so one instance serves one request at a time.
     */
    private final ResponseBuilder builder = new ResponseBuilder();

    @Override
    public STATE onBodyPartReceived(HttpResponseBodyPart bodyPart) {
        builder.accumulate(bodyPart);
        return STATE.CONTINUE;
    }

    @Override
    public STATE onStatusReceived(HttpResponseStatus status) {
        // Reset before the status is added, so a status begins a new response rather than
        // extending the last one.
        builder.reset();
        builder.accumulate(status);
        return STATE.CONTINUE;
    }

    @Override
    public STATE onHeadersReceived(HttpResponseHeaders headers) {
        builder.accumulate(headers);
        return STATE.CONTINUE;
    }

    @Override
    public final Object onCompleted() {
        return onCompleted(builder.build());
    }

    @Override
    public void onThrowable(Throwable throwable) {
        // Failures are only logged at debug level; subclasses override this to react.
        log.debug(throwable.getMessage(), throwable);
    }

    @Override
    public STATE onHeaderWriteCompleted() {
        return STATE.CONTINUE;
    }

    @Override
    public STATE onContentWriteCompleted() {
        return STATE.CONTINUE;
    }

    @Override
    public STATE onContentWriteProgress(long amount, long current, long total) {
        return STATE.CONTINUE;
    }

    public abstract Object onCompleted(final HttpResponse response);
}
