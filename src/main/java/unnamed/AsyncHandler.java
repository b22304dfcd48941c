package unnamed;

/**
 * Each event callback returns a STATE value; onCompleted() yields the final result.
 */
public interface AsyncHandler {

    /**
     * Values returned by the event callbacks.
     */
    enum STATE {
        ABORT, CONTINUE, UPGRADE
    }

    STATE onBodyPartReceived(HttpResponseBodyPart bodyPart);

    STATE onHeadersReceived(HttpResponseHeaders headers);

    STATE onStatusReceived(HttpResponseStatus status);

    Object onCompleted();

    void onThrowable(Throwable t);
}
