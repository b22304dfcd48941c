package unnamed;

/**
 * Each event callback returns a bbg value; a() yields the final result.
 */
public interface bbf {

    bbg a(bch event);

    bbg a(bci event);

    bbg a(bcj status);

    Object a();

    void a(Throwable t);
}
