package unnamed;

/**
 * A received response, as ResponseBuilder builds it: status code and whole body.
 */
public class HttpResponse {

    private final int statusCode;
    private final byte[] body;

    HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getBody() {
        return body;
    }
}
