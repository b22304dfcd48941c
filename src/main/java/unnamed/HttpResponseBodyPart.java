package unnamed;

/**
 * One piece of a response body, in the order it was read.
 */
public class HttpResponseBodyPart {

    final byte[] bytes;

    public HttpResponseBodyPart(byte[] bytes) {
        this.bytes = bytes;
    }
}
