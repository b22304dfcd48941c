package unnamed;

/**
 * Returns the collected response unchanged.
 */
public class bbe extends bbd {

    private final ccq a = ccr.a(bbe.class);

    @Override
    public Object b(final bdd response) {
        return a(response);
    }

    public bdd a(final bdd response) {
        return response;
    }

    @Override
    public void a(Throwable throwable) {
        a.b(throwable.getMessage(), throwable);
    }

}
