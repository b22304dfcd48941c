package unnamed;

/**
 * The response status code.
 */
public class HttpResponseStatus {

    final int code;

    public HttpResponseStatus(int code) {
        this.code = code;
    }
}
