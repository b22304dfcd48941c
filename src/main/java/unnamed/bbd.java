package unnamed;

/**
 * Collects start, header and body events into one response, then passes it to b. Every event
 * returns CONTINUE.
 */
public abstract class bbd implements bbf, bco {

    private final ccq a = ccr.a(bbe.class);

    private final bde b = new bde();

    @Override
    public bbg a(bch requestStart) {
        b.a(requestStart);
        return bbg.CONTINUE;
    }

    @Override
    public bbg a(bcj headersEvent) {
        b.b();
        b.a(headersEvent);
        return bbg.CONTINUE;
    }

    @Override
    public bbg a(bci bodyEvent) {
        b.a(bodyEvent);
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
