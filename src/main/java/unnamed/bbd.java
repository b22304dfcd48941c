package unnamed;

/**
 * Collects the status, headers and body parts into one response, then passes it to b. Every event
 * returns CONTINUE.
 */
public abstract class bbd implements bbf, bco {

    private final ccq a = ccr.a(bbe.class);

    private final bde b = new bde();

    @Override
    public bbg a(bch bodyPart) {
        b.a(bodyPart);
        return bbg.CONTINUE;
    }

    @Override
    public bbg a(bcj status) {
        b.b();
        b.a(status);
        return bbg.CONTINUE;
    }

    @Override
    public bbg a(bci headers) {
        b.a(headers);
        return bbg.CONTINUE;
    }

    @Override
    public final Object a() {
        return b(b.a());
    }

    @Override
    public void a(Throwable throwable) {
        a.b(throwable.getMessage(), throwable);
    }

    @Override
    public bbg b() {
        return bbg.CONTINUE;
    }

    @Override
    public bbg c() {
        return bbg.CONTINUE;
    }

    @Override
    public bbg a(long bytes, long totalBytes, long pendingTotalBytes) {
        return bbg.CONTINUE;
    }

    public abstract Object b(final bdd response);
}
