package unnamed;

/**
 * One piece of a response body, in the order it was read.
 */
public class bch {

    final byte[] bytes;

    public bch(byte[] bytes) {
        this.bytes = bytes;
    }
}
