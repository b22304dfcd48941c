package unnamed;

/**
 * Makes a ccq named after a class.
 */
public final class ccr {

    private ccr() {
    }

    public static ccq a(Class<?> type) {
        return new ccq(type.getName());
    }
}
