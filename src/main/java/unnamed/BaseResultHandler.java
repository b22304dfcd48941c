package unnamed;

/**
 * An AsyncCompletionHandler under the names its users give: parse gets the response and
 * onFailure the error.
 */
public abstract class BaseResultHandler extends AsyncCompletionHandler {

    @Override
    public final Object onCompleted(HttpResponse response) {
        return parse(response);
    }

    @Override
    public final void onThrowable(Throwable t) {
        onFailure(t);
    }

    public abstract Object parse(HttpResponse response);

    public abstract void onFailure(Throwable t);
}
