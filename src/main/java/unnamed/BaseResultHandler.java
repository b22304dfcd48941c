package unnamed;

/**
 * A bbd under readable names: parse gets the response and onFailure the error.
 */
public abstract class BaseResultHandler extends bbd {

    @Override
    public final Object b(bdd response) {
        return parse(response);
    }

    @Override
    public final void a(Throwable t) {
        onFailure(t);
    }

    public abstract Object parse(HttpResponse response);

    public abstract void onFailure(Throwable t);
}
